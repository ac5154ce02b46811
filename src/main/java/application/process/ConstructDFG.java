/*
 * Builds a numbered data-flow graph from the converted statement rows, whose fields are
 * tab-separated and shown with spaces below. Vertices are numbered first, and each row's names are
 * then resolved to those numbers to form edge rows. The edge rows are split into labelled edges,
 * and both lists are joined under section headers. processConstruct runs the steps in this order
 * because each one reads lists the step before it fills, and a second run appends to the same
 * lists.
 */
package application.process;

import application.memory.Memory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConstructDFG {
	
	private Memory memory;
	
	private String regex1 = "^(.+?)	(.+?)	(.+?)	(.+?)$";
	private String regex2 = "^(.+?)	(.+?)	E";
	private String regex3 = "^(.+?)	(.+?)	(.+?)$";
	private String regex4 = "^(.+?)	(.+?)	(.+?)	(.+?)$";
	
	Pattern p1 = Pattern.compile(regex1);
	Pattern p2 = Pattern.compile(regex2);
	Pattern p3 = Pattern.compile(regex3);
	Pattern p4 = Pattern.compile(regex4);
	
	public Memory processConstruct(){
		constructPreviousVertex();
		constructPreviousEdge();
		constructEdge();
		constructVertex();
		construct();
		display();
		
		return memory;
	}
	
	//１つ手前の頂点を作る
	public void constructPreviousVertex(){

		// Inputs take numbers from 0, then each statement row takes the next one. For example,
		// inputs a and b with rows 'c a b A' and '*d c E' give 0 a I, 1 b I, 2 c A and 3 *d O.
		int i = 0;
	
		//入力変数格納
		for(String str : memory.getInput()){ 
						
			String add = (i + "	" + str + "	I" );			
			memory.setPreviosVertex(add);			
			i ++;
			
		}
		//内部変数格納
		for(String str : memory.getInternalV()){

			Matcher m1 = p1.matcher(str);

			Matcher m2 = p2.matcher(str);

			
				if(m1.find()){						
					String add = (i + "	" + m1.group(1) + "	" + m1.group(4)) ;		
						
						memory.setPreviosVertex(add);								
				}else{
				
				if(m2.find()){			
					
						String add = (i + "	" + m2.group(1) + "	O") ;   
						memory.setPreviosVertex(add);
					
				}else{
					// An unmatched row stops the numbering, so later rows get no vertex.
					System.out.println("*****ERROR*****" ); 
					System.out.println("Check Transform Internal Process" );
					return ;
				}}
							
			i++ ;
		}
		
	}
	//１つ手前の頂点から１つ手前のエッジを作る
	public void constructPreviousEdge(){
		
		// Starts one below the first statement number because v is incremented before use, so v is
		// always the current row's number.
		int v = memory.getInput().size() - 1;
		for(String str3 : memory.getInternalV()){
			String add3 = null;
			v++;
			
			Matcher m3 = p1.matcher(str3);

			Matcher m5= p2.matcher(str3);

			
				if(m3.find()){				
					for(int i = 1; i < 4 ; i++){
					// Continuing the example, 'c a b A' finds c at 2, a at 0 and b at 1, and
					// stores '2 0 1 A'. A field with no vertex of its name, such as a literal, is
					// skipped, and the row is stored only once its last field is found.
					for(int k = (i == 1 ? v : v - 1); k >= 0; k--){
						String str4 = memory.getPreviousVertex().get(k);
						Matcher m4 = p3.matcher(str4);
						if(m4.find()){																		
						// The result is this row's own vertex v; an operand takes the latest
						// vertex of its name before v.
						if(m3.group(i).equals(m4.group(2))){
							
							if(i == 1){
								add3 = m4.group(1);
							}else{
								add3 = add3 + "	" + m4.group(1);
								
							}
							
							if(i == 3) {
							add3 = add3 + "	"+m3.group(4);						
							memory.setPreviosEdge(add3);
							}
							break;
																	
						}
						
					}
					}
				}						
				}else{
					if(m5.find()){					
						for(int i = 1; i < 3 ; i++){
						for(int k = (i == 1 ? v : v - 1); k >= 0; k--){
							String str5 = memory.getPreviousVertex().get(k);
							Matcher m4 = p3.matcher(str5);
							if(m4.find()){																		
							if(m5.group(i).equals(m4.group(2))){
								
								
								if(i == 1){
									add3 = m4.group(1);
								}else{
									add3 = add3 + "	" + m4.group(1);
									
								}
								
								if(i == 2) {
								// Copy rows end in E and C, so '*d c E' becomes '3 2 E C'.
								add3 = add3 + "	E	C";						
								memory.setPreviosEdge(add3);
								}
								break;
																		
							}
							
						}
						
						}
					}
			}
		}
					
	}	

	}
	//Edgeを作る
	public void constructEdge(){
		
		int i = 0 ;
		for(String str1 : memory.getPreviousEdge()){
			

		Matcher m1 = p4.matcher(str1);



			String add = null;
			if(m1.find()){
				// A copy gives one C edge from source to target. An operator row gives a left and
				// a right edge into the target, so '2 0 1 A' gives '0 0 2 l' and '1 1 2 r'.
				if(m1.group(3).equals("E")){					
					add = (i + "	" + m1.group(2) + "	" + m1.group(1) + "	" + m1.group(4));
					memory.setEdge(add);
					i++;					
				}else{
					for(int j = 2; j < 4; j++){
						String edge = "l";	
						if(j == 3){
							edge = "r";
							}
									
						add = (i + "	" + m1.group(j) + "	" + m1.group(1) + "	" + edge);
						memory.setEdge(add);
						
					i++;
				
					
		}}}
		}
	}
	//Vertexを作る
	public void constructVertex(){

		String add = null ;
		for(String str : memory.getPreviousVertex()){
			Matcher m = p3.matcher(str) ;
			
			if(m.find()){
				// Drops the name and keeps the number and label, so '2 c A' becomes '2 A'.
				add = m.group(1) + "	" + m.group(3) ;
				memory.setVertex(add);
			}
			
		}
		
	}
	
	//DFGを生成
	public void construct(){
		
		memory.setDFG("--vertex");
		for(String str1 : memory.getVertex()){
			memory.setDFG(str1);
		}
		memory.setDFG("--edge");
		for(String str2 : memory.getEdge()){
			memory.setDFG(str2);
		}
		memory.setDFG("--exclusive block");
		
	}
	
	//表示する
	public void display(){
		
		System.out.println("*******Display*******");
		for(String str : memory.getDFG()){
			System.out.println(str);
		}
		System.out.println("*******END*******");
		
	}
	
	
//		コンストラクタ
		public ConstructDFG(Memory memory){	
			System.out.println("ConstructDFGのコンストラクタ起動...");
			this.memory = memory ;
		}	
		
}
