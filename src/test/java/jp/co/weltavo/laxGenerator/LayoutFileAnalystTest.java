/*
 * Runs LayoutFileAnalyst end to end against fixed layout files. Each test parses the shared
 * data-source XML with DataSourceFileAnalyst and passes its map to a layout analyst built on one
 * .lax file. It then calls parse and reads the layout map, the generated JavaScript list and
 * sometimes the JS tag ID list. Body HTML is the layout map's "contents" list joined in order. The
 * first two tests only print what they get; the others assert on the template class, fragment
 * counts and exact substrings, including the newlines and tabs the generator writes.
 */
package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

import org.jdom.JDOMException;

/**
 * Tests share no state: the only field is a static constant, and each test builds its own layout
 * and data-source analysts, so they can run in any order.
 */
public class LayoutFileAnalystTest extends TestCase {
	
	/**
	 * The same data-source file feeds all six tests; only the .lax layout path changes from test
	 * to test.
	 */
	private static final String DATA_SOURCE = "src/test/resources/DataSourceTest2.xml";

	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * Returns a new analyst on each call; every test calls parse on it before reading
	 * getDataSourceMap.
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
			// All six tests set the data-source map on the layout before calling layout.parse, and
			// read the layout map only after that.
			layout.setDataSourceMap(dataSourceMap);
			layout.parse();
			final Map map = layout.getLaxLayoutMap();
			
			//HTMLの生成
			String html = "";
			// Raw cast of the "contents" entry. If the key is absent this is null and the iterator
			// call throws NullPointerException, which neither catch block handles, so the test
			// ends with an error rather than a failure.
			final List<String> bodyList = (List<String>)map.get("contents");
			for(final Iterator iter = bodyList.iterator(); iter.hasNext();) {
				html += (String) iter.next();
			}
			// Output is printed only: this test has no assertion, so it passes whenever both
			// parses finish without exception.
			System.out.println("testGenerateHtml html:" + html);
			
			//JS
			String function;
			final List<String> list = layout.getJSScripts();
			for (final Iterator iter = list.iterator(); iter.hasNext(); ) {
				function = (String)iter.next();
			}
			
		} catch (JDOMException e) {
			// A JDOMException or IOException is printed here and fails the test.
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}
	
	/**
	 * Same flow as testGenerateHtml on a different layout file, also with no assertion, but it
	 * also prints every generated script.
	 */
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
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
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

			// The calendar and the animation have a div each, the colour animation none.
			assertEquals("TwoColumnTemplate", map.get(LayoutFileAnalyst.TEMPLATE_CLASS));
			assertEquals(0, ((List)map.get("sideleft")).size());
			assertEquals(2, bodyList.size());
			// Expected strings keep the generator's spacing, such as the two spaces and newline in
			// "<div  \n id=", so any whitespace change in the output breaks these checks.
			assertTrue(bodyList.get(0).contains("left:50px;top:40px;\">\n\n<div  \n id=\"calContainer\" />"));
			assertTrue(bodyList.get(1).contains("<div  \n id=\"animBox\" />"));
			// Script index 0 is never checked. Indexes 1 to 3 hold the calendar, the animation and
			// the colour animation, in that order.
			assertTrue(list.get(1).contains("function loadCalendar() { \n\tYAHOO.letsAjax.calendar.cal1 = new YAHOO.widget.Calendar(\"cal1\",\"calContainer\");"));
			assertTrue(list.get(2).contains("function loadAnimate() {\n\tvar anim = new YAHOO.util.Anim('animBox'"));
			assertTrue(list.get(3).contains("function loadColorAnimate() { var attributes = {\tcolor: { to: '#ff0000' }"));
			// Both colour-animation checks look at the same script, which targets the animBox
			// element that the plain animation also uses.
			assertTrue(list.get(3).contains("new YAHOO.util.ColorAnim('animBox', attributes);"));
			
		} catch (JDOMException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}
	
	/**
	 * Checks the table markup and the load, save, edit, delete and clear functions generated for
	 * sampleTest.lax.
	 */
	public void testGetDataTableHtmlAndJs2() {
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
			// Fragments are joined in list order so each contains check can match text across the
			// whole body at once.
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

			// A column per item name, the hidden template row and the input form.
			assertTrue(html.contains("<TABLE id=\"userTable\"  border=\"1\">"));
			assertTrue(html.contains("<th>id</th>\n\t\t<th>name</th>\n\t\t<th>tel</th>"));
			assertTrue(html.contains("<tr id=\"pattern\" style=\"display:none;\">"));
			assertTrue(html.contains("<span id=\"tel\">tel</span>"));
			// The hidden inputData_id field starts at -1, the value saveData compares against to
			// choose save over update.
			assertTrue(html.contains("<td>id</td>\n\t\t<td><input id=\"inputData_id\" type=\"hidden\" value=\"-1\"/></td>\n\t</tr>\n\t<tr>"));
			assertTrue(html.contains("size=\"30\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td colspan=\"2\""));
			assertTrue(html.contains("<input id=\"inputData_name\" type=\"text\" size=\"30\"/>"));
			// Every table-script check below reads the third entry of the script list.
			final String script = list.get(2);
			assertTrue(script.contains("function loadData_findAll() {"));
			assertTrue(script.contains("function service_findAll() {\n\t userService.findAll(fillTable);"));
			assertTrue(script.contains("function fillTable(dataList) {"));
			assertTrue(script.contains("dwr.util.setValue(\"name\" + id, name);"));
			// Save when the id is -1, else update.
			assertTrue(script.contains("function saveData(){\n\t var id = DWRUtil.getValue(\"inputData_id\");"));
			assertTrue(script.contains("if(id == -1) {\n\t\tuserService.save(name,tel);\n\t} else {\n\t\tuserService.update(id,name,tel);"));
			assertTrue(script.contains("function editData(eleid){"));
			assertTrue(script.contains("DWRUtil.setValue(\"inputData_tel\",data.tel);"));
			assertTrue(script.contains("function deleteData(eleid) {"));
			// deleteData drops the first six characters of the element id before passing the rest
			// to the service.
			assertTrue(script.contains("userService.delete(eleid.substring(6));"));
			// clearInputData puts the id field back to -1, so the next saveData call saves a new
			// row instead of updating one.
			assertTrue(script.contains("function clearInputData(){\n\tDWRUtil.setValue(\"inputData_id\",-1);"));
			
		} catch (JDOMException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}
	
	/**
	 * Uses the same layout file as the previous test but checks the DWR wiring instead: the base
	 * script tags, the tag ID list and a wrapper function per service method.
	 */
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
			// The tag ID list is read only after parse. The test checks its index 1 and script
			// index 1 separately and does not assert that the two lists line up.
			final List<String> idList = layout.getJsTagIdList();
			for (final Iterator iter = idList.iterator(); iter.hasNext(); ) {
				id = (String)iter.next();
			}

			// The bound button brings its service's interface script and a wrapper with its
			// callback per plain method.
			assertTrue(layout.getJsBaseTagList().contains("\t<script type='text/javascript' src='../dwr/interface/userService.js'></script>\n"));
			assertEquals("dwr_js", idList.get(1));
			final String script = list.get(1);
			// Each wrapper passes a loadinfoFrom<method> callback, and for countUsers that
			// callback writes the returned value into the element TargetTagId.
			assertTrue(script.contains("function userService_countUsers() {\n    // return type is int\n\tuserService.countUsers(loadinfoFromcountUsers);\n}"));
			assertTrue(script.contains("function loadinfoFromcountUsers(data) {\n\tdwr.util.setValue(\"TargetTagId\", data);\n}"));
			assertTrue(script.contains("function userService_getUserName(id) {"));
			assertTrue(script.contains("function loadinfoFromgetUserName(data) {"));
			
		} catch (JDOMException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}
	
	/**
	 * Covers a chart layout with four body fragments. Each chart gets a loader that calls
	 * chartService and a draw function that builds a Plotr chart from the result.
	 */
	public void testChartsComponent() {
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

			// Each canvas is 1.6 times the component size (300 x 200).
			assertEquals(4, bodyList.size());
			// Worked case: 300 * 1.6 = 480.0 and 200 * 1.6 = 320.0. Both are written as doubles
			// inside single quotes.
			assertTrue(html.contains("<canvas  \n id=\"pie\" width= '480.0' height= '320.0'/>"));
			assertEquals("chart_js", idList.get(1));
			// Scripts 1 to 4 are the horizontal bar, vertical bar, line and pie charts, in that
			// order. Loader, draw function and options names all end in the element id, for
			// example barChart_hBar, drawBarChart_hBar and hBarOptions for hBar.
			assertTrue(list.get(1).contains("function barChart_hBar(){\n\tDWRUtil.useLoadingMessage(\"LOADING......\");\n\tchartService.getBarChartData(drawBarChart_hBar);"));
			assertTrue(list.get(1).contains("hBarOptions = {"));
			assertTrue(list.get(1).contains("barOrientation:'horizontal'"));
			// Position values are also written as doubles with a px suffix.
			assertTrue(list.get(1).contains("top: '96.0px',\n\t\tleft: '480.0px'"));
			assertTrue(list.get(1).contains("function drawBarChart_hBar(data){\n\tvar bar = new Plotr.BarChart('hBar',hBarOptions);"));
			assertTrue(list.get(2).contains("barOrientation:'vertical'"));
			assertTrue(list.get(3).contains("chartService.getLineChartData(drawLineChart_line);"));
			// The line chart's data arrives as a JSON string and goes through evalJSON before
			// addDataset.
			assertTrue(list.get(3).contains("var line = new Plotr.LineChart('line',lineOptions);\n\tline.addDataset(data.evalJSON());"));
			assertTrue(list.get(4).contains("pieRadius: '0.4'"));
			assertTrue(list.get(4).contains("var pie = new Plotr.PieChart('pie',pieOptions);"));
			
		} catch (JDOMException e) {
			e.printStackTrace();
			fail(e.toString());
		} catch (IOException e) {
			e.printStackTrace();
			fail(e.toString());
		}
	}
}
