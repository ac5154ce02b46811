/*
 * Cuts the function body out of the loaded source and splits it into statements stored in Memory.
 * The three steps run in this order because each works on the text the previous one left in
 * internalcode.
 */
package application.process;

import application.memory.Memory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtractionInternalProcess {

	
	private Memory memory; 
	
	private String internalcode;
	
	private List<String> ip = new ArrayList<>();
	
	//内部処理コードの正規表現
	private String regex2 = "^.+?\\{(.+?)\\}\\s*$";
	private String regex3 = ".+?;";
	
	public Memory processExtraction(){
		
		extrationInternalProcess();
		extraction();
		sortCode();

		
		return memory;
	}
	
	//内部処理のコードを1つの文字列として抽出する
	public void extrationInternalProcess(){
		
		// Lines are joined without separators.
		String code = "" ;
		for(String str : memory.getCode()){
			if(str != null){
				
			code = code + str;
			}
		}
		System.out.println(code);
		this.setCode(code);
	}


	//内部処理の抽出
	public void extraction(){	
		System.out.println("内部処理の抽出");
		// With no newlines, '.' spans the whole text. The group is the body between the first '{'
		// and a '}' followed only by whitespace; with no match, the whole joined text stays.
		Pattern p1 = Pattern.compile(regex2);			
		Matcher m1 = p1.matcher(getCode());	
		
		if(m1.find()){
			this.setCode(m1.group(1)) ;
			System.out.println(this.getCode());			
		}
		
	}

//内部処理のコードを分ける
	public void sortCode(){
		
		Pattern p2 = Pattern.compile(regex3);			
		Matcher m1 = p2.matcher(getCode());
		System.out.println("*****Internal Process*****" ); 
		// Each match runs from the end of the last one to the next ';', so statements keep leading
		// spaces and any text after the last ';' is lost.
		while(m1.find()){
			memory.setProcessCode(m1.group());
		}
		
		for(String code: memory.getProcessCode()){
			System.out.println(code);
		}
		
	}

	public String getCode(){
		return this.internalcode;
	}
	
	public void setCode(String code){
		this.internalcode = code;
	}
	
	public List<String> getIp(){
		return this.ip;
	}
	
	public void setIp(List<String> ip){
		this.ip = ip;
	}
	
	public ExtractionInternalProcess(Memory memory){
		System.out.println("ExtractionInternalProcessのコンストラクタ起動...");
		this.memory = memory;
	}
}
