/*
 * Writes a list of strings to a file, one per line, replacing any existing content.
 */
package application;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

public class WriteFile {
	
	public void makeFile(String filePath,List<String> code){
		
		try{
			
			System.out.print("Output File...");
			FileWriter file = new FileWriter(filePath);
			PrintWriter pw = new PrintWriter(new BufferedWriter(file));
			for (String printCode : code) {
				pw.println(printCode);
		    }
			// Closing flushes the buffer. PrintWriter does not throw on write errors, so the catch
			// below only covers opening the file.
			pw.close();
			System.out.println("...Output was successful.");
			
		}catch(IOException e){
			e.printStackTrace();
		}
			
	}
	
	public WriteFile(){
		System.out.println("WriteFileのコンストラクタ起動...");
	}

}
