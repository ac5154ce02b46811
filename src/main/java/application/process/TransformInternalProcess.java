/*
 * Converts each extracted statement into one tab-separated row for graph building, appended to
 * Memory in statement order. Each statement is classified by the first pattern that matches:
 * declared addition, multiplication, subtraction, division, then any assignment.
 */
package application.process;

import application.memory.Memory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransformInternalProcess {
	
	private Memory memory; 
	
	//内部処理コードの正規表現（変数設定）
	private String regex1 = "int (.+?)\\s*=\\s*(.+?)\\s*\\+\\s*(.+?)\\s*;$";				//  +    A
	private String regex2 = "int (.+?)\\s*=\\s*(.+?)\\s*\\*\\s*(.+?)\\s*;$";				//  *    M
	private String regex3 = "int (.+?)\\s*=\\s*(.+?)\\s*-\\s*(.+?)\\s*;$";				//  -    S
	private String regex4 = "int (.+?)\\s*=\\s*(.+?)\\s*/\\s*(.+?)\\s*;$";				//  /    D
	/**
	 * Non-declaration statements such as "*b = c;" are captured whole as the target name; a
	 * declaration such as "int c = a;" gives the name without its type.
	 */
	private String regex5 = "\\s*(?:int )?(.+?)\\s*=\\s*(.+?)\\s*;$";		//  =  	 E		
	
	
	
	
	public Memory processTransform(){

		ExtractionInternalVariable();
			
		return memory;
	}
	
	//内部変数と処理を抽出
	public void ExtractionInternalVariable(){
		
		for(String str : memory.getProcessCode()){
						
			//正規表現	
			Pattern p1 = Pattern.compile(regex1);
			Pattern p2 = Pattern.compile(regex2);
			Pattern p3 = Pattern.compile(regex3);
			Pattern p4 = Pattern.compile(regex4);
			Pattern p5 = Pattern.compile(regex5);
			
			//マッチング			
			Matcher m1 = p1.matcher(str);
			Matcher m2 = p2.matcher(str);
			Matcher m3 = p3.matcher(str);
			Matcher m4 = p4.matcher(str);
			Matcher m5 = p5.matcher(str);
			
			
			
			// Only the first operator in the order + * - / is split out. For example, 'int c = a *
			// b + d;' becomes 'c, a * b, d, A'.
			if(m1.find()){		
				memory.setInternalV(m1.group(1) + "	" + m1.group(2) + "	" + m1.group(3)+ "	" + "A");				
			}else{
				if(m2.find()){
					memory.setInternalV(m2.group(1) + "	" + m2.group(2) + "	" + m2.group(3)+ "	" + "M");						
				}else{
					if(m3.find()){							
						memory.setInternalV(m3.group(1) + "	" + m3.group(2) + "	" + m3.group(3)+ "	" + "S");															
					}else{
						if(m4.find()){			
							memory.setInternalV(m4.group(1) + "	" + m4.group(2) + "	" + m4.group(3)+ "	" + "D");
						}else{
							// Statements without 'int ' never match the operator patterns, so '*b
							// = a + c;' becomes the copy row '*b, a + c, E'.
							if(m5.find()){								
								memory.setInternalV(m5.group(1) + "	" + m5.group(2) + "	" + "E");
							}else{
								// A statement with no '=', such as 'return c;', ends the loop
								// here: later statements get no row and nothing is displayed.
								System.out.println("*****ERROR*****\nInternal Processを確認してください.");
								return;
							}
						}
					}
				}
			}
		}		
		displayInternalProcess();
	}
	public void displayInternalProcess(){ 
         
		System.out.println("*****Transform Internal Process*****" ); 

		for(String str : memory.getInternalV()){
			System.out.println(str);
		}
	}
	//コンストラクタ
	public TransformInternalProcess(Memory memory ){
			System.out.println("TransformInternalProcessのコンストラクタ起動...");	
			this.memory = memory;
	}
}
