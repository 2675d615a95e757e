/*
 * Emits a YUI script whose loadAnimate function, once called, widens the element named by the
 * targetId attribute to 500 pixels on any click in the document. It uses no data source and lists
 * no extra script files.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class YuiBasicAnimateJsTag extends JsBaseTag {

    private String targetId = "";


    @Override
    protected String getJsFunction() {

        // The final two arguments of YAHOO.util.Event.on make anim the handler's scope, so animate
        // runs with anim as this rather than the document.
        String scriptDefine = "\nYAHOO.namespace(\"letsAjax.animate\");\n"
                        + "function loadAnimate() {\n"
                        + "\tvar anim = new YAHOO.util.Anim('" + targetId + "', { width: {to: 500} });\n"
                        + "\tYAHOO.util.Event.on(document, 'click', anim.animate, anim, true);\n"
                        + "};\n";
        return scriptDefine;

    }

    public void setAttributes(Element elm) {
        this.jsName = elm.getAttributeValue("jsName");
        this.targetId = elm.getAttributeValue("targetId");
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
        return "yahoo_animation_js";
    }

    public String toFunction() {
        return this.getJsFunction();
    }

}
