/*
 * Exercises LaxFileManager.toAppFiles, which reads a .lax layout file together with a data source
 * XML file and a script dictionary, and returns one HashMap. The tests read that map by key. Head
 * and body lines sit under LAYOUT_KEY_HEAD and LAYOUT_KEY_BODY, and each layout area has a list of
 * HTML blocks keyed by the area's name. Generated JavaScript sits under SCRIPT_LIST, alongside the
 * CSS, script-file and image names the page needs. Each test builds its own manager, so the tests
 * share no state beyond the resource files. testGenateHtml and testGenateHtml3 only print their
 * output, while the other tests assert exact strings and orders.
 */
package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.HashMap;

import junit.framework.TestCase;

import org.jdom.JDOMException;

/**
 * JUnit 3 test case: each public method whose name starts with "test" is found by reflection and
 * runs on a fresh instance, with setUp before it and tearDown after it.
 */
public class LaxFileManagerTest extends TestCase {

	/**
	 * Every path in these tests is relative to the working directory, so they must run from the
	 * project root.
	 */
	private static final String DATA_SOURCE = "src/test/resources/DataSourceTest2.xml";

	protected void setUp() throws Exception {
		super.setUp();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/**
	 * Runs the whole pipeline on sample2.lax with the shared data source, then checks the head,
	 * the body, the template name, every content block and one empty handler per control.
	 */
	public void testToAppFiles() {
		HashMap map = new LaxFileManager("src/test/resources/sample2.lax","TestHtml")
			.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		// The area lists stay in the map after the manager is collected.
		System.gc();

		// Only the first line of each list is checked: the title element and the opening BODY tag,
		// with their whitespace kept exactly.
		assertEquals("<title>Sample Form</title>\n", ((List)map.get(LaxFileManager.LAYOUT_KEY_HEAD)).get(0));
		assertEquals("\t<BODY \n bgColor=\"#ffffff\"  class=main onload='init();'>\n",
			((List)map.get(LaxFileManager.LAYOUT_KEY_BODY)).get(0));
		assertEquals("PlainTemplate", map.get(LayoutFileAnalyst.TEMPLATE_CLASS));

		List contents = (List)map.get("contents");
		// Ten blocks for ten controls, but only nine script ids are checked below, because the
		// notice span carries no event handler.
		assertEquals(10, contents.size());
		// Each control sits relative to the area's start (20,10).
		assertEquals("<div style=\"position:relative;left:80px;top:40px;\">\n\n\t<input type=\"button\" \n"
			+ "id=\"sendButton\" value=\"Send\" name=\"send\"  onclick=\"sendButton();\"/>\n</div>\n", contents.get(0));
		// The remaining blocks are matched by containment on the joined string, so this test does
		// not fix their order after the first block.
		String html = join(contents);
		String[] parts = {
			"id=\"userName\" value=\"guest\" name=\"userName\"  size=\"20\" maxlength=\"40\" onkeyup=\"userName();\"",
			"id=\"userLabel\" for=\"userName\" onclick=\"userLabel();\">Name</label>",
			"left:20px;top:10px;\">\n\n<span id=\"notice\">Welcome</span>",
			"<input type=checkbox  \nid=\"agree\" name=\"agree\"  value=\"yes\"  onchange=\"agree();\"/>",
			"<input type=radio  \nid=\"male\" name=\"sex\"  value=\"m\"  onchange=\"male();\"/>",
			"href=\"help.html\"  onclick=\"help();\">Help</a>",
			"id=\"memo\" name=\"memo\"  cols=\"30\"  rows=\"4\"  onblur=\"memo();\">memo text</textarea>",
			"id=\"city\" name=\"city\"  size = \"1\" onchange=\"city();\"><option value=\"1\">Tokyo</option></select>",
			"left:280px;top:40px;\">\n\n<img  \nid=\"logo\" fileName=\"img/logo.png\"  onclick=\"logo();\"/>"};
		// Passing the fragment as the message makes a failure name the missing piece, and the
		// notice and logo fragments also pin their div offsets.
		for (int i = 0; i < parts.length; i++) {
			assertTrue(parts[i], html.contains(parts[i]));
		}

		// Joining SCRIPT_LIST lets the search match each stub however the script is split across
		// list entries.
		String script = join((List)map.get(LaxFileManager.SCRIPT_LIST));
		String[] ids = {"sendButton", "userName", "userLabel", "agree", "male", "help", "memo", "city", "logo"};
		for (int i = 0; i < ids.length; i++) {
			// Each handler named in a control's onclick, onchange, onkeyup or onblur attribute
			// must appear as an empty function with the control's id.
			assertTrue(ids[i], script.contains("function " + ids[i] + "() {\n} \n"));
		}
		// A userService_ wrapper appears here because the data source was read, and
		// testToAppFiles2 checks that it is absent when the data source is skipped.
		assertTrue(script.contains("function userService_countUsers() {"));
	}

	/**
	 * A null or empty data source name skips the data source, so the bound button gets no
	 * service wrappers.
	 */
	public void testToAppFiles2() {
		// Both the empty string and null are tried, each with a new manager.
		String[] names = {"", null};
		for (int i = 0; i < names.length; i++) {
			HashMap map = new LaxFileManager("src/test/resources/sample2.lax","TestHtml")
				.toAppFiles(names[i],"JsDictionary.xml");
			String script = join((List)map.get(LaxFileManager.SCRIPT_LIST));
			assertTrue(script.contains("function sendButton() {"));
			assertFalse(script.contains("userService_"));
			// Skipping the data source changes only the script, so the layout still yields ten
			// content blocks.
			assertEquals(10, ((List)map.get("contents")).size());
		}
	}

	/**
	 * An empty x counts as 0, and a data table without dataSourceId uses the "dataSource" service.
	 */
	public void testToAppFilesDefaults() {
		HashMap map = new LaxFileManager("src/test/resources/defaults.lax","TestHtml")
			.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		List contents = (List)map.get("contents");
		// Passing the block as the message shows its real start on failure, and left:0px is the
		// empty x read as 0.
		assertTrue((String)contents.get(0), ((String)contents.get(0)).startsWith("<div style=\"position:relative;left:0px;top:5px;\">"));
		// The data table's header row must list the column id directly before title.
		assertTrue(((String)contents.get(1)).contains("<th>id</th>\n\t\t<th>title</th>"));
		assertTrue(join((List)map.get(LaxFileManager.SCRIPT_LIST)).contains("dataSource.findAll(fillTable);"));
		// The default service also adds a DWR interface script tag to the head, and contains()
		// matches it only as one whole head entry.
		assertTrue(((List)map.get(LaxFileManager.LAYOUT_KEY_HEAD)).contains("\t<script type='text/javascript' src='../dwr/interface/dataSource.js'></script>\n"));
	}

	/**
	 * Concatenates the elements' string forms with no separator, so line breaks come only from the
	 * fragments themselves.
	 */
	private static String join(List list) {
		StringBuilder buf = new StringBuilder();
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			buf.append(iter.next());
		}
		return buf.toString();
	}
	/**
	 * Passes the path straight to the DataSourceFileAnalyst constructor.
	 */
	private DataSourceFileAnalyst getInstance(String dataSourcePass){

		DataSourceFileAnalyst analyst = new DataSourceFileAnalyst(dataSourcePass);

		 return analyst;

	}


	/**
	 * Prints the CSS and script names, then checks that each stands once, lower levels first.
	 */
	public void testCSSDefine() throws JDOMException, IOException {

		LaxFileManager generator = new LaxFileManager("src/test/resources/sampleTest.lax","TestHtml");
		HashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		String scriptData="";
		// The map stores the CSS names under the key held in CSS_NAME_LIST.
		List list = (List)map.get(generator.CSS_NAME_LIST);

		Iterator cssIter = list.iterator();
		// The loop only prints, and scriptData ends holding the last CSS name.
		while(cssIter.hasNext()){
			scriptData = (String)cssIter.next();
			System.out.println("CSS:" + scriptData);
		}

		// The last name printed is the page script, "js/TestHtml.js".
		List jsList = (List)map.get(generator.SCRIPTFILE_NAME_LIST);

		Iterator jsIter = jsList.iterator();
		while(jsIter.hasNext()){
			String name = (String)jsIter.next();
			System.out.println("SCRIPT NAME:" + name);
		}

		// The button and the data table share dwr_js and the chart needs it too: each library
		// stands once, lower levels first, then the page script.
		assertEquals(Arrays.asList(new String[] {"../dwr/engine.js", "js/prototype.js",
			"js/yui/yahoo.js", "../dwr/util.js", "js/yui/dom.js", "js/yui/event.js",
			"js/plotr/plotr.js", "js/yui/calendar.js", "js/TestHtml.js"}), jsList);
		// The single stylesheet and the three images all lie under js/yui/assets, next to the
		// calendar script.
		assertEquals(Arrays.asList(new String[] {"js/yui/assets/calendar.css"}), list);
		assertEquals(Arrays.asList(new String[] {"js/yui/assets/callt.gif",
			"js/yui/assets/calrt.gif", "js/yui/assets/calx.gif"}), map.get(LaxFileManager.IMAGE_FILE_NAME_LIST));
	}

	public void testGenateHtml() throws JDOMException, IOException {
		LaxFileManager generator = new LaxFileManager("src/test/resources/sample2.lax","TestHtml");

		HashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("--------testGenateHtml-----------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		// "contents" is an area name from the layout file, not a LaxFileManager constant; a layout
		// without that area makes bodyList null.
		List bodyList = (List)map.get("contents");

		// Builds the page by plain concatenation, head lines first and then the contents blocks;
		// with no assertion, the test fails only on an exception such as a null list.
		String html ="";
		Iterator headIter = headList.iterator();
		while(headIter.hasNext()){
			html = html + (String)headIter.next();

		}

		Iterator contentsIter = bodyList.iterator();
		while(contentsIter.hasNext()){
			html = html + (String)contentsIter.next();;
		}


		System.out.println("html:" + html);

	}

	public void testGenateHtml2() throws JDOMException, IOException {
		// Reads three areas, so this layout must define header, sideleft and contents.
		LaxFileManager generator = new LaxFileManager("src/test/resources/test_newLax.lax","TestNewLax");

		HashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("---------testGenateHtml2-------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		// Each area's blocks come back as their own list, kept apart from the head list.
		List headerBodyList = (List)map.get("header");
		List sideleftBodyList = (List)map.get("sideleft");
		List bodyList = (List)map.get("contents");

		String html ="";
		Iterator headIter = headList.iterator();
		while(headIter.hasNext()){
			html = html + (String)headIter.next();
		}
		System.out.println("Header:" + html);
		// Reset so that html holds only the three areas' blocks, which the footnote check
		// searches.
		html = "";
		Iterator headerIter = headerBodyList.iterator();
		while(headerIter.hasNext()){
			html = html  + (String)headerIter.next();
		}
		Iterator sideleftIter = sideleftBodyList.iterator();
		while(sideleftIter.hasNext()){
			html = html + (String)sideleftIter.next();;
		}
		Iterator contentsIter = bodyList.iterator();
		while(contentsIter.hasNext()){
			html = html + (String)contentsIter.next();;
		}
		System.out.println("Html:" + html);

		// Each part is in the area that holds its centre; "footnote" lies outside all three.
		assertEquals("Header2ColumnTemplate", map.get(LayoutFileAnalyst.TEMPLATE_CLASS));
		// One block per area: the headline span, the reload button and the article textarea, each
		// offset within its own area.
		assertEquals(1, headerBodyList.size());
		assertTrue(((String)headerBodyList.get(0)).contains("<span id=\"headline\">News</span>"));
		assertEquals(1, sideleftBodyList.size());
		assertTrue(((String)sideleftBodyList.get(0)).contains("left:20px;top:20px;\">\n\n\t<input type=\"button\" \nid=\"reload\""));
		assertEquals(1, bodyList.size());
		assertTrue(((String)bodyList.get(0)).contains("left:50px;top:20px;\">\n\n<textarea  \nid=\"article\""));
		assertFalse(html.contains("footnote"));

		String scriptData="";
		List list = (List)map.get(generator.CSS_NAME_LIST);

		Iterator cssIter = list.iterator();
		while(cssIter.hasNext()){
			// CSS names are joined with no separator.
			scriptData = scriptData +(String)cssIter.next();
		}
		System.out.println("CSS:" + scriptData);

		// Printed for inspection only, with no assertion on the script names of this layout.
		List jsList = (List)map.get(generator.SCRIPTFILE_NAME_LIST);

		Iterator jsIter = jsList.iterator();
		while(jsIter.hasNext()){
			String name = (String)jsIter.next();
			System.out.println("SCRIPT NAME:" + name);
		}

	}

	public void testGenateHtml3() throws JDOMException, IOException {
		// The HTML name has no ".html", so the page script becomes "js/TestHtml.js".
		LaxFileManager generator = new LaxFileManager("src/test/resources/Header2Column.lax","TestHtml");
		HashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("--------testGenateHtml3-----------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		List bodyList = (List)map.get("contents");
		List sideLeftList = (List)map.get("sideleft");
		List headerList = (List)map.get("header");

		// The head is joined and then discarded by the reset below, so only the three area
		// printouts reach the console.
		String html ="";
		Iterator headIter = headList.iterator();
		while(headIter.hasNext()){
			html = html + (String)headIter.next();

		}
		html = "";
		System.out.println("--------testGenateHtml3 HEADER-----------\n");
		Iterator headerIter = headerList.iterator();
		while(headerIter.hasNext()){
			html = html +  (String)headerIter.next();
		}

		System.out.println("html:" + html);
		html = "";

		System.out.println("--------testGenateHtml3 SIDE LEFT-----------\n");
		// Areas print in header, sideleft, contents order, each after its own banner.
		Iterator sideLeftIter = sideLeftList.iterator();
		while(sideLeftIter.hasNext()){
			html = html + (String)sideLeftIter.next();;
		}

		System.out.println("html:" + html);
		html= "";
		System.out.println("--------testGenateHtml3 CONTENTS-----------\n");
		Iterator contentsIter = bodyList.iterator();
		while(contentsIter.hasNext()){
			html = html + (String)contentsIter.next();;
		}
		System.out.println("html:" + html);

	}

}
