/*
 * Converts a C function in the file named by the first argument into data-flow graph text, written
 * to the file named by the second. One Memory object is handed through four stages in a fixed
 * order, each stage reading what the previous one stored.
 */
package application;

import application.memory.Memory;
import application.process.ConstructDFG;
import application.process.ExtractionInternalProcess;
import application.process.Extraction_io;
import application.process.TransformInternalProcess;

public class Main {

	public static void main(String[] args) {

		System.out.println("システム実行\n") ;
		
		// Both arguments are required; a missing one throws ArrayIndexOutOfBoundsException.
		String filePath = args[0];		//読み込む対象ファイル
		String makeFilePath = args[1]; //出力したいファイルのパス						
		
		//メモリの用意
		Memory memory = new Memory();
		
		//入出力処理の実行
		Extraction_io e_io = new Extraction_io(filePath,memory);
		memory = e_io.processExtraction();
		
		//内部処理の抽出を実行
		ExtractionInternalProcess eip = new ExtractionInternalProcess(memory);
		memory = eip.processExtraction();				
		
		//内部処理の変換を実行
		TransformInternalProcess tip = new TransformInternalProcess(memory);
		memory = tip.processTransform();

		//DFG生成の実行
		ConstructDFG cdfg = new ConstructDFG(memory);
		memory = cdfg.processConstruct();
	
		//ファイル出力処理の実行
		WriteFile wf = new WriteFile();	
		wf.makeFile(makeFilePath, memory.getDFG());
	}

}
