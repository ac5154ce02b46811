/*
 * Loads a text file line by line into a list that callers fetch after importFile. The path is
 * fixed at construction and the list lives in the object, so a second import appends the same
 * lines again.
 */
package application;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReadFile {	
	
	private String filePath;
	
	//C言語のコードを格納
	private List<String> c_code = new ArrayList<>();
	
	
	
	//ファイルを読み込むメソッド
	public void importFile(){
		
		BufferedReader bufferedReader = null;
					
		try{
			System.out.println("Import File...");
			//ファイルパスを参照
			File file = new File(this.getFilePath());
			System.out.println("File path : " + this.getFilePath() );
			// A missing path returns with the list still empty; the finally block still runs on
			// the way out.
			if(!file.exists()){
				System.out.println("*****ERROER*****\n...Not Found File Path : " + this.getFilePath() );return ;}
			
			//readline
				System.out.print("Import C code..." );
				FileReader fileReader = new FileReader(file);				
				bufferedReader = new BufferedReader(fileReader);			
				// readLine strips line terminators, so each stored entry is one line without its
				// newline.
				String code = bufferedReader.readLine() ;
				
				while(code != null){
					this.c_code.add(code);
					code = bufferedReader.readLine() ;
				} 						
			
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		} finally {
			// ファイルを閉じる
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
					
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			System.out.println("...import was successful." );
		}
}
	//    	ゲッター
			public List<String> getCode(){
				// Returns the live list itself, so later changes made through it show up here.
				return this.c_code;	
			}
			
			public String getFilePath(){
				return this.filePath;	
			}
	//      コンストラクタ
			public ReadFile(String filePath){
				System.out.println("ReadFileのコンストラクタ起動...");
				
				this.filePath = filePath;
			}
			
		    

		    
		}
