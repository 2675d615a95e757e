package jp.co.weltavo.laxGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

/**
 * Prints include tags instead of asserting. Exceptions are printed and swallowed, so they do not
 * fail the test.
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
