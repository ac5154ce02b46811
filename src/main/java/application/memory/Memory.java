/*
 * Holds the intermediate results that the pipeline stages pass along in one shared object. Except
 * for setC_Code and setIO_V, each setter appends one entry instead of replacing the list, and each
 * getter returns the live list.
 */
package application.memory;

import java.util.ArrayList;
import java.util.List;

public class Memory {
	
	//入力したC言語のコード
	private List<String> c_code = new ArrayList<>();
	//入出力変数
	private String io_v ;
	
	//入力変数
	private List<String> input_v = new ArrayList<>();
	//出力変数
	private List<String> output_v = new ArrayList<>();
	//内部処理の抽出コード
	private List<String> processCode = new ArrayList<>();
	//内部処理の変換コード
	private List<String> internal_v = new ArrayList<>() ; 
	
	//１つ手前の頂点⇒例(・,w,I),(・,x,I),(・,y,o),(・,z,o)
	private List<String> p_vertex = new ArrayList<>() ; 
	//１つ手前のエッジ
	private List<String> p_edge = new ArrayList<>() ; 
	
	//最終的に出来上がった頂点
	private List<String> vertex = new ArrayList<>() ; 
	//最終的に出来上がったエッジ
	private List<String> edge = new ArrayList<>() ; 
	//最終的に出来上がったDFGリスト
	private List<String> dfg = new ArrayList<>() ; 	
	
	
	
//	ゲッター・セッター
	//c_code
	public List<String> getCode(){
		return this.c_code ;
	}
	/**
	 * Stores the given list object itself, so when called from Extraction_io it is the very list
	 * ReadFile filled.
	 */
	public void setC_Code(List<String> code){
		this.c_code = code ;
	}
	
	//io_v
	public String getIO_V(){
		return this.io_v ;
	}
	public void setIO_V(String io_v){
		this.io_v = io_v;
	}
	

	//input_v
	public List<String> getInput(){
		return this.input_v ;
	}
	/**
	 * Input names keep parameter order, which fixes their vertex numbers 0, 1, ... in
	 * ConstructDFG.
	 */
	public void setInput(String str){
		this.input_v.add(str);
	}
	
	
	//output_v
	public List<String> getOutput(){
		return this.output_v ;
	}
	/**
	 * Output entries keep the leading '*' of the pointer parameter.
	 */
	public void setOutput(String str){
		this.output_v.add(str);
	}
	
	//processcode
	public List<String> getProcessCode(){
		return this.processCode ;
	}
	public void setProcessCode(String processCode){
		this.processCode.add(processCode);
	}
	//internal_v
	public List<String> getInternalV(){
		return this.internal_v ;
	}
	/**
	 * Rows are tab-separated: target, left, right and an A, M, S or D label; or target, source and
	 * E.
	 */
	public void setInternalV(String im_v){
		this.internal_v.add(im_v);
	}
	
	//p_vertex
	public List<String> getPreviousVertex(){
		return this.p_vertex ;
	}
	/**
	 * Rows read number, name, label, where the label is I, O or an operator letter.
	 */
	public void setPreviosVertex(String pvertex){ 
		this.p_vertex.add(pvertex);
	}
	
	//p_edge
	public List<String> getPreviousEdge(){
		return this.p_edge ;
	}
	public void setPreviosEdge(String pedge){ 
		this.p_edge.add(pedge);
	}
	
	//vertex
	public List<String> getVertex(){
		return this.vertex ;
	}
	public void setVertex(String vertex){
		this.vertex.add(vertex);
	}
	
	//edge
	public List<String> getEdge(){
		return this.edge ;
	}
	public void setEdge(String edge){
		this.edge.add(edge);
	}
	//dfg
	public List<String> getDFG(){
		return this.dfg ;
	}
	public void setDFG(String dfg){
		this.dfg.add(dfg);
	}
	
	//コンストラクタ
	public Memory(){
		System.out.println("Memoryのコンストラクタ起動...");
	}
	

}
