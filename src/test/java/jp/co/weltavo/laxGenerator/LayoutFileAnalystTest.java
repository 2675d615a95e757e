package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.jdom.JDOMException;

/**
 * Each test parses one .lax layout against the same data source file, then walks the "contents"
 * list and the JS script list.
 */
public class LayoutFileAnalystTest extends TestCase {
	
	/**
	 * Shared data source file; each test parses it again through its own DataSourceFileAnalyst.
	 */
	private static final String DATA_SOURCE = "src/test/resources/DataSourceTest2.xml";

	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * Returns a new analyst on every call, so no parsed state carries over from one test to the
	 * next.
	 */
	private DataSourceFileAnalyst getInstance(final String dataSourcePass) {
		return new DataSourceFileAnalyst(dataSourcePass);
	}

	public void testGenerateHtml() {
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/sample2.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			// The data source map is set on the layout before layout.parse(), and every test keeps
			// this order.
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			// map.get returns null when the layout map has no "contents" key; bodyList.iterator()
			// then throws NullPointerException, which fails the test. The unchecked cast lets a
			// non-String entry through here, and it only fails at the cast inside the loop.
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				// Fragments are joined in list order with no separator.
				html += (String) iter.next();
			}
			System.out.println("testGenerateHtml html:" + html);
			
			//JS
			String function;
			// Each entry is cast to String, so a non-String entry fails with ClassCastException.
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
			}
			
		} catch (JDOMException e) {
			// A JDOMException or IOException is printed here and does not reach JUnit.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void testGenerateHtml2() {
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/test_newLax.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			System.out.println("testGenerateHtml html:" + html);
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
				System.out.println("testGenerateHtml FUNCTION:" + function);
			}
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void testGenerateHtml3() {
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/sample3.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			System.out.println("testGenerateHtml html:" + html);
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
				System.out.println("testGenerateHtml FUNCTION:" + function);
			}
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void testGetDataTableHtmlAndJs2() {
		// Same layout file as testComponentJs, which also reads the JS tag ID list.
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/sampleTest.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			String html = "";
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
			}
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void testComponentJs() {
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/sampleTest.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
			}
			
			//ID取得
			String id;
			// The JS tag ID list is walked like the script list. Only this test and
			// testChartsComponent read it.
			final List<String> idList = layout.getJsTagIdList();
			for (final Iterator iter = idList.iterator(); iter.hasNext(); ) {
				id = (String)iter.next();
			}
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void testChartsComponent() {
		// The only test that parses chartTest.lax. It prints the HTML, each script and each ID.
		final LayoutFileAnalyst layout = new LayoutFileAnalyst("src/test/resources/chartTest.lax");
		
		try {
			//データソース用のxmlファイルパース
			final DataSourceFileAnalyst dataSource = getInstance(DATA_SOURCE);
			dataSource.parse();
			final Map dataSourceMap = dataSource.getDataSourceMap();
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			System.out.println("testComponentJs html:" + html);
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
				System.out.println("testComponentJs FUNCTION:" + function);
			}
			
			//ID取得
			String id;
			final List<String> idList = layout.getJsTagIdList();
			for (final Iterator iter = idList.iterator(); iter.hasNext(); ) {
				id = (String)iter.next();
				System.out.println("id:" + id);
			}
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
