package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import junit.framework.TestCase;

import org.jdom.JDOMException;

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

	public void testToAppFiles() {

	}

	public void testToAppFiles2() {

	}
	private DataSourceFileAnalyst getInstance(String dataSourcePass){

		DataSourceFileAnalyst analyst = new DataSourceFileAnalyst(dataSourcePass);

		 return analyst;

	}


	/**
	 * Only prints. The test fails only if parsing throws or an expected key is missing, which
	 * makes list null.
	 */
	public void testCSSDefine() throws JDOMException, IOException {

		LaxFileManager generator = new LaxFileManager("src/test/resources/sampleTest.lax","TestHtml");
		WeakHashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		String scriptData="";
		List list = (List)map.get(generator.CSS_NAME_LIST);

		Iterator cssIter = list.iterator();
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

	}

	public void testGenateHtml() throws JDOMException, IOException {
		LaxFileManager generator = new LaxFileManager("src/test/resources/sample2.lax","TestHtml");

		WeakHashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("--------testGenateHtml-----------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		// "contents" is an area name from the layout file, not a LaxFileManager constant; a layout
		// without that area makes bodyList null.
		List bodyList = (List)map.get("contents");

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

		WeakHashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("---------testGenateHtml2-------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		List headerBodyList = (List)map.get("header");
		List sideleftBodyList = (List)map.get("sideleft");
		List bodyList = (List)map.get("contents");

		String html ="";
		Iterator headIter = headList.iterator();
		while(headIter.hasNext()){
			html = html + (String)headIter.next();
		}
		System.out.println("Header:" + html);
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

		String scriptData="";
		List list = (List)map.get(generator.CSS_NAME_LIST);

		Iterator cssIter = list.iterator();
		while(cssIter.hasNext()){
			// CSS names are joined with no separator.
			scriptData = scriptData +(String)cssIter.next();
		}
		System.out.println("CSS:" + scriptData);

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
		WeakHashMap map = generator.toAppFiles(DATA_SOURCE,"JsDictionary.xml");
		System.out.println("--------testGenateHtml3-----------\n");
		List headList = (List)map.get(generator.LAYOUT_KEY_HEAD);
		List bodyList = (List)map.get("contents");
		List sideLeftList = (List)map.get("sideleft");
		List headerList = (List)map.get("header");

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
