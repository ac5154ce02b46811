/*
 * Reads the C source into Memory and takes the parameter list of the first line that looks like an
 * int or void function header. It then splits that list into input names and output pointers.
 * extractionLine must run first because extraction reads the io_v it sets.
 */
package application.process;

import application.ReadFile;
import application.memory.Memory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Extraction_io {
	
	//読み込む対象ファイルパス
	private String filePath ;
	//メモリ
	private Memory memory;
	
	//C言語のコードを格納
	private List<String> code = new ArrayList<>();
		
	//入出力変数行の正規表現
	private String regex1 = "int .+?\\((.+?)\\)" ; 
	private String regex2 = "void .+?\\((.+?)\\)" ;  
	
	//入力変数の正規表現
	private String regex3 = "int ([^*][^,$]*)" ;
	//出力アドレスの正規表現
	private String regex4 = "int (\\*[^,$ ]*)" ;	 
	
	
	private String line ;
	
	
	
	public Memory processExtraction(){
		extractionLine();
		extraction();
	
		return memory;
	}
	
	
	
	//入出力の変数を抽出
	public void extractionLine(){
		
		//C言語コードの1行ずつ抽出
		setCode();
		for(String code : memory.getCode()){
			System.out.println(code);
		}
		System.out.print("\n入出力変数確認" ); 
		// Lines are tried in file order, and the first match of either pattern ends the scan. On
		// each line the int form is tried before the void form.
		for(int i = 0; i < memory.getCode().size(); i++){
			
			Pattern p1 = Pattern.compile(regex1);	
			Pattern p2 = Pattern.compile(regex2);	
			Matcher m1 = p1.matcher(memory.getCode().get(i));
			Matcher m2 = p2.matcher(memory.getCode().get(i));
						
			if(m1.find()){
					memory.setIO_V(m1.group(1));
					System.out.println(memory.getIO_V());				
					break;
			}
			if(m2.find()){
				memory.setIO_V(m2.group(1));
				System.out.println(memory.getIO_V());	
				break;
			}
			System.out.print("." );
			
		}
	
		
	}
	
	//	入出力を加える
	public void extraction(){
		
		Pattern p3 = Pattern.compile(regex3);
		Pattern p4 = Pattern.compile(regex4);
		
		// When no signature line matched, io_v is null: there are no inputs or outputs.
		if(memory.getIO_V() == null){
			System.out.println("*****ERROR*****\n入出力変数を確認してください.");
			return;
		}
		Matcher m3 = p3.matcher(memory.getIO_V());
		Matcher m4 = p4.matcher(memory.getIO_V());
		
		// Non-pointer parameters: the capture stops at a comma, so 'int a, int b, int *c' gives a
		// and b. A space before the comma stays in the name.
		while(m3.find()){
			//inputに格納
			memory.setInput(m3.group(1));
		}
		// Pointer parameters keep the '*' and stop at a comma or space, giving '*c' from the same
		// list.
		while(m4.find()){
			//outputに格納
			memory.setOutput(m4.group(1));
		}
		
		System.out.println("入力変数" );
		for(String str : memory.getInput()){
			System.out.println(str);
		}
		
		System.out.println("出力変数" );
		for(String str : memory.getOutput()){
			System.out.println(str);
		}
			
	}
	
	
	
	
	public String getFilePath(){
		return this.filePath;
	}
	
	public List<String> getCode(){
		return this.code;
	}
	
	/**
	 * Reads the file through ReadFile and replaces Memory's code list with the reader's list.
	 */
	public void setCode(){
		//ファイルを読み込む
		ReadFile rf = new ReadFile(this.getFilePath());
		rf.importFile();									
		//C言語のコード取得
		memory.setC_Code(rf.getCode());					
	}

	
	public void setLine(String line){
		this.line = line;
	}
	
	public String getLine(){
		return this.line;
	}
	
	public Extraction_io(String filePath, Memory memory){
		System.out.println("Extraction_ioのコンストラクタ起動...");
		this.filePath = filePath;	
		this.memory = memory;
	}
		
}
