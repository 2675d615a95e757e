package jp.co.weltavo.laxGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * Checks the dictionary lookups. testJsDependency05 prints include tags instead of asserting;
 * its exceptions are printed and swallowed, so they do not fail the test.
 */
public class JsDependencyFileAnalystTest extends TestCase {

    private JsDependencyFileAnalyst    jsDependency    = null;


    protected void setUp() throws Exception {

        // JUnit 3 creates a new TestCase instance for each test method, so this field is null here
        // and every test gets a fresh analyst.
        if (jsDependency == null) {
            jsDependency    = new JsDependencyFileAnalyst("JsDictionary.xml");
        }

        super.setUp();
    }


    protected void tearDown() throws Exception {
        super.tearDown();
    }

    public void testJsDependency01()
    {
        // The define itself first, then its direct parents in the dictionary's order.
        List defineList = jsDependency.getJsLibsById("yahoo_calendar_js");
        String[] names = {"js/yui/calendar.js", "js/yui/yahoo.js", "js/yui/dom.js", "js/yui/event.js"};
        assertEquals(names.length, defineList.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((JsDefine)defineList.get(i)).getName());
        }
        assertEquals("3", ((JsDefine)defineList.get(0)).getLevel());

        CssDefine cssDefine = jsDependency.getCssByJsId("yahoo_calendar_js");
        assertEquals("js/yui/assets/calendar.css", cssDefine.getName());
        assertEquals(3, cssDefine.getImageFileList().size());
        assertEquals("js/yui/assets/callt.gif", cssDefine.getImageFileList().get(0));

        // The defines stay after the parsed document is collected.
        System.gc();
        assertEquals("js/yui/calendar.js", jsDependency.getJs("yahoo_calendar_js").getName());
     }

    public void testJsDependencyUnknownId()
    {
        assertTrue(jsDependency.getJsLibsById("unknown_js").isEmpty());
        assertNull(jsDependency.getCssByJsId("unknown_js"));

        // A parentJs id that jsLibs lacks is skipped.
        List defineList = new JsDependencyFileAnalyst("JsDictionaryUnknownParent.xml").getJsLibsById("a_js");
        assertEquals(1, defineList.size());
        assertEquals("js/a.js", ((JsDefine)defineList.get(0)).getName());
     }

    /**
     * CssDefines sort by name, so that copies of one name end up next to each other.
     */
    public void testCssDefineOrder()
    {
        List cssList = new ArrayList();
        String[] cssData = {"b.css", "a.css", "b.css"};
        for (int i = 0; i < cssData.length; i++) {
            CssDefine define = new CssDefine();
            define.setName(cssData[i]);
            cssList.add(define);
        }
        Collections.sort(cssList);
        String[] cssNames = {"a.css", "b.css", "b.css"};
        for (int i = 0; i < cssNames.length; i++) {
            assertEquals(cssNames[i], ((CssDefine)cssList.get(i)).getName());
        }
     }


    public void testJsDependency05()
    {
        try {
            String jsList[] =  new String[1];
            jsList[0] = "yahoo_calendar_js";

            List    requireJsList    = new ArrayList();
            for(int i=0; i<jsList.length; i++){
                String id = jsList[i];

                List defineList = jsDependency.getJsLibsById(id);

                requireJsList.addAll(defineList);
            }

            // JsDefine.compareTo puts lower levels first, so dependencies with smaller levels are
            // printed before the scripts that use them.
            Collections.sort(requireJsList);
            JsDefine prevJs = null;
            Iterator iter = requireJsList.iterator();
            for(;iter.hasNext();)
            {
                JsDefine define = (JsDefine)iter.next();
                // Only adjacent entries with the same name are skipped; sorting puts the copies
                // next to each other, so a duplicate prints once.
                if(prevJs != null){
                    if(prevJs.compareTo(define) == 0){
                        continue;
                    }
                }
                System.out.println("DEFINE:" + define.toJsFileInclude());
                prevJs = define;
            }

            for(int i=0; i<jsList.length; i++){
                String id = jsList[i];
                // CSS is looked up only for the requested ids, not for their dependencies.
                CssDefine cssDefine =  jsDependency.getCssByJsId(id);
                if(cssDefine != null){
                    System.out.println("CSS:" + cssDefine.toCssFileInclude());

                    List list = cssDefine.getImageFileList();

                    Iterator iter1 = list.iterator();
                    for(;iter1.hasNext();)
                    {
                        String imageFileName = (String)iter1.next();
                        System.out.println("FILE NAME:" + imageFileName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
     }

}
