/*
 * Emits a YUI color animation. loadColorAnimate sets target colors, taking the text color from the
 * bgColor attribute, and starts the animation of the element named by targetId on every click in
 * the document. No data source or extra script files are used, and the script id is the same one
 * the basic animation tag returns.
 */
package jp.co.weltavo.laxGenerator.attributes.js;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public class YuiColorAnimateJsTag extends JsBaseTag {
    private String targetId = "";
    private String color = "";

    @Override
    protected String getJsFunction() {

        // The color value is placed inside single quotes, so bgColor "#ff0000" produces color: {
        // to: '#ff0000' }. The background and border targets are fixed text that no attribute
        // changes.
        String scriptDefine = "\nfunction loadColorAnimate() {" + " var attributes = {\t"
                        + "color: { to: '" + this.color + "'" + " },\n"
                        + "\tbackgroundColor: { to:  'rgb(0, 255, 0)' },\n"
                        + "\tborderTopColor: { to: '#dcdcdc' },\n"
                        + "\tborderRightColor: { to: 'dcdcdc' },\n"
                        + "\tborderBottomColor: { to: 'dcdcdc' },\n"
                        + "\tborderLeftColor: { to: 'dcdcdc' }\n" + "};\n"
                        + "\tvar anim = new YAHOO.util.ColorAnim(" + "'" + this.targetId + "'"
                        + ", attributes);\n"
                        + "\tYAHOO.util.Event.on(document, 'click', anim.animate, anim, true);\n"
                        + "}\n";
        return scriptDefine;
    }

    /**
     * If the bgColor attribute is missing, color becomes null, and string concatenation then
     * writes the word null inside the quotes.
     */
    public void setAttributes(Element elm) {
        this.jsName = elm.getAttributeValue("jsName");
        this.targetId = elm.getAttributeValue("targetId");
        this.color = elm.getAttributeValue("bgColor");
    }

    /* (non-Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.Tag#getDefineFileList()
     */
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

    /* (non-Javadoc)
     * @see jp.co.weltavo.laxGenerator.attributes.Tag#toFunction()
     */
    @Override
    public String toFunction() {
        return this.getJsFunction();
    }

}
