/*
 * Checks Main end to end: each test writes a small C function to a temporary file, runs Main.main
 * on it with an output path, and compares the written lines to an expected list. The expected
 * output has a --vertex section (index, kind) and an --edge section (index, source vertex, target
 * vertex, tag), followed by a closing --exclusive block line.
 */
package application;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	/**
	 * Each test gets a fresh directory, so the fixed names input.c and output.dfg never clash
	 * between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	//Cファイルを書いてMainを実行し、出力ファイルの行を返す
	private List<String> run(String... source) throws Exception {
		// newFile throws if input.c already exists, so run can be called only once per test.
		File c = folder.newFile("input.c");
		File dfg = new File(folder.getRoot(), "output.dfg");
		Files.write(c.toPath(), Arrays.asList(source), StandardCharsets.UTF_8);
		Main.main(new String[]{c.getPath(), dfg.getPath()});
		return Files.readAllLines(dfg.toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void voidFunctionGivesItsDfg() throws Exception {
		List<String> dfg = run(
				"void func(int w, int x, int *y, int *z){",
				"\tint a = w + x;",
				"\tint b = a * x;",
				"\t*y = b;",
				"\t*z = a;",
				"}");
		// The parameters w and x become vertices 0 and 1. The sum a becomes vertex 2, with w on
		// its l edge and x on its r edge. The pointer parameters y and z get no input vertex; each
		// store adds its own vertex through a C edge.
		assertEquals(Arrays.asList(
				"--vertex", "0\tI", "1\tI", "2\tA", "3\tM", "4\tO", "5\tO",
				"--edge", "0\t0\t2\tl", "1\t1\t2\tr", "2\t2\t3\tl", "3\t1\t3\tr",
				"4\t3\t4\tC", "5\t2\t5\tC",
				"--exclusive block"), dfg);
	}

	//int型の関数、減算と除算、2桁の頂点番号の辺
	@Test
	public void intFunctionWithSubtractionDivisionAndTenOrMoreVertices() throws Exception {
		List<String> dfg = run(
				"int calc(int a, int b, int c, int d, int *p, int *q){",
				"\tint e = a + b;",
				"\tint f = c - d;",
				"\tint g = e * f;",
				"\tint h = g / a;",
				"\tint i = h + e;",
				"\tint j = i - b;",
				"\t*p = j;",
				"\t*q = g;",
				"}");
		// Indices reach 10 and above here, for example edge 12 from vertex 9 to vertex 10.
		assertEquals(Arrays.asList(
				"--vertex", "0\tI", "1\tI", "2\tI", "3\tI", "4\tA", "5\tS", "6\tM", "7\tD",
				"8\tA", "9\tS", "10\tO", "11\tO",
				"--edge", "0\t0\t4\tl", "1\t1\t4\tr", "2\t2\t5\tl", "3\t3\t5\tr",
				"4\t4\t6\tl", "5\t5\t6\tr", "6\t6\t7\tl", "7\t0\t7\tr", "8\t7\t8\tl",
				"9\t4\t8\tr", "10\t8\t9\tl", "11\t1\t9\tr", "12\t9\t10\tC", "13\t6\t11\tC",
				"--exclusive block"), dfg);
	}

	//宣言で代入した変数と再代入した変数は、それぞれの頂点から辺を引く
	@Test
	public void declaredCopyAndReassignedVariableTakeTheirOwnVertices() throws Exception {
		List<String> dfg = run(
				"void f(int a, int b, int *y){",
				"\tint c = a;",
				"\tint d = c + b;",
				"\tc = d;",
				"\tint e = c * a;",
				"\t*y = e;",
				"}");
		// The copy c = a gets its own vertex 2. After c = d, the expression c * a reads from
		// vertex 4, not from vertex 2.
		assertEquals(Arrays.asList(
				"--vertex", "0\tI", "1\tI", "2\tO", "3\tA", "4\tO", "5\tM", "6\tO",
				"--edge", "0\t0\t2\tC", "1\t2\t3\tl", "2\t1\t3\tr", "3\t3\t4\tC",
				"4\t4\t5\tl", "5\t0\t5\tr", "6\t5\t6\tC",
				"--exclusive block"), dfg);
	}

	//ファイルが無いときは空のDFGを書く
	@Test
	public void missingFileGivesAnEmptyDfg() throws Exception {
		File dfg = new File(folder.getRoot(), "output.dfg");
		Main.main(new String[]{new File(folder.getRoot(), "none.c").getPath(), dfg.getPath()});
		// A missing source still yields all three section headers with no entries.
		assertEquals(Arrays.asList("--vertex", "--edge", "--exclusive block"),
				Files.readAllLines(dfg.toPath(), StandardCharsets.UTF_8));
	}

	//どのパターンにも合わない文で変換が止まる
	@Test
	public void statementNoPatternTakesStopsTheTransform() throws Exception {
		List<String> dfg = run(
				"int sum(int a, int b, int *c){",
				"\tint d = a + b;",
				"\tfoo(d);",
				"\t*c = d;",
				"}");
		// Nothing after foo(d) is added, not even the store *c = d.
		assertEquals(Arrays.asList(
				"--vertex", "0\tI", "1\tI", "2\tA",
				"--edge", "0\t0\t2\tl", "1\t1\t2\tr",
				"--exclusive block"), dfg);
	}
}
