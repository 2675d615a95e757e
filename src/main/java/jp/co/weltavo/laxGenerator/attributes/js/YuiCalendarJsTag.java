/*
 * Emits a YUI script whose loadCalendar function creates a calendar widget and renders it into the
 * element named by the tag's id attribute. The widget is kept as YAHOO.letsAjax.calendar.cal1
 * after that namespace is registered.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class YuiCalendarJsTag extends JsBaseTag {

    private String targetId = "";


    @Override
    protected String getJsFunction() {

        String scriptDefine = "\nYAHOO.namespace(\"letsAjax.calendar\");\n"
                        + "function loadCalendar() { \n" + "\tYAHOO.letsAjax.calendar.cal1 = "
                        + "new YAHOO.widget.Calendar(\"cal1\"," + "\"" + this.targetId + "\");\n"
                        + "\tYAHOO.letsAjax.calendar.cal1.render();\n" + "}\n";

        return scriptDefine;

    }

    public void setAttributes(Element elm) {
        this.jsName = elm.getAttributeValue("jsName");
        // Unlike the animation tags, this tag takes its target from the id attribute, not from
        // targetId.
        this.targetId = elm.getAttributeValue("id");
    }

    @Override
    public List<String> getDefineFileList() {
        List<String> list = new ArrayList<String>();
        return list;
    }

	@Override
	public void setDataSource(Map dataSourceMap) {

	}

    @Override
    public String getJsId() {
        return "yahoo_calendar_js";
    }

    public String toFunction() {
        return this.getJsFunction();
    }
}
