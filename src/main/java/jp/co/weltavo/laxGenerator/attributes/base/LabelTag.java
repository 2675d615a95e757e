/*
 * Renders a label element inside a relatively positioned div, with an optional for attribute
 * naming another component, an event handler and the value text as its content. It also emits an
 * empty JavaScript function named after the id. Unlike the other components, getDefineFileList
 * returns null instead of asking its ComponentJsTag.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

/**
 * HTMLコンポーネントのLabelを作成する元のクラス<br>
 * ID、for、event、Style「left,top」属性を設定する
 */
public class LabelTag extends BaseTag {
	private ComponentJsTag jsTag = null;

    /**
     * These start empty. setAttributes keeps text empty when value is absent, but sets forAttr to
     * null when forComponentId is absent.
     */
    private String text = "";
    private String forAttr = "";

    /**
     * コンストラクタ
     */
    public LabelTag(String idString) {
        super();
        this.id = idString;
	this.jsTag = new ComponentJsTag();
    }

    //各テンプレート特有の属性値取得
    protected String getTagName() {
        return "<label  ";
    }

    //各テンプレート特有の属性値取得
    protected String getTagsAttribute() {
        // Example: id lbl1, forComponentId name1 and value Name give id="lbl1"
        // for="name1">Name</label>; the text is inserted as given.
        String html;
        html = "id=\"" + id + "\"";
        html += getForAttrbute();
        html += getScript();
        html += ">" +text; 
        html += "</label>\n";
        return html;
    }

    /**
     * Divタグの終了Tag文字列取得
     */
    protected String getPositionEndTag() {
        return "</div>\n";
    }

    /**
     * Divタグの開始Tag文字列取得
     */
    protected String getPositionTag() {
        return "<div style=\"position:absolute;" + super.getX()
                    + super.getY() + "\">\n";
    }


    /**
     * xmlから値をとって、セットする
     * 
     * @param element
     *            <component>タグのエレメント
     */
    public void setAttributes(Element element) {
        // The two-argument getAttributeValue supplies "" when value is absent, so text never
        // becomes null.
        this.text= element.getAttributeValue("value", "");
        this.forAttr= element.getAttributeValue("forComponentId");
        x = element.getAttributeValue("x");
        y = element.getAttributeValue("y");
        componentWidth = element.getAttributeValue("componentWidth");
        componentHeight = element.getAttributeValue("componentHeight");
        // Null when absent, which getScript treats as no event.
        event = element.getAttributeValue("event");
        jsTag.setAttributes(element);
    }

    private String getScript() {

        StringBuilder script = new StringBuilder("");
		
        // Example: event onclick and id lbl1 give onclick="lbl1();".
        if (event != null  && !event.equals("")) {
            script.append(" ").append(this.event).append("=\"").append(this.id).append("();\"");	
        }
        return script.toString();
    }
    private String getForAttrbute() {
        StringBuilder forAttrbute = new StringBuilder("");
		
        // Both null from a missing forComponentId and empty text omit the attribute.
        if (forAttr != null  && !forAttr.equals("")) {
            forAttrbute.append(" ").append("for=\"").append(this.forAttr).append("\"");
        }
        return forAttrbute.toString();
    }

    public String toFunction() {
        
        // The empty function carries the id so the event attribute has a matching function.
        String scriptDefine = "function "+this.id + "() {\n"
                                                    +"} \n";
		scriptDefine +=  this.jsTag.toFunction();
        
        return scriptDefine;
    }
    
    public void setDataSource(Map map) {
            this.jsTag.setDataSource(map);	
    }	
    
    public List<String> getDefineFileList() {
        return null;
    }	    
}
