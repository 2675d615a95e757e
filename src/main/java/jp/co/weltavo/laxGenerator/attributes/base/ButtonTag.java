/*
 * Renders a button input inside a relatively positioned div, with optional class, value, name and
 * an event handler attribute. It also emits an empty JavaScript function named after the id. The
 * component element is read here and also handed to a ComponentJsTag. The data source, definition
 * file list, script id and extra function text are delegated to that helper.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

/**
 * HTMLコンポーネントのbuttonを作成する元のクラス<br>
 * ID、value、name、event、Style「left,top」属性を設定する<br>
 */
public class ButtonTag extends BaseTag {
	/**
	 * Created in the constructor and fed by setAttributes and setDataSource; its function text is
	 * appended after this tag's own.
	 */
	private ComponentJsTag jsTag = null;

	public ButtonTag(String idString) {
		super();
		this.id = idString;
		this.jsTag = new ComponentJsTag();
	}
	
	//各テンプレート特有の属性値取得
	protected String getTagName() {
		return "\t<input type=\"button\" ";
	}

	//各テンプレート特有の属性値取得
	protected String getTagsAttribute() {
		String html;
		html = "id=\"" + id + "\"";
		html += getClassName();
		html += getValue();
		html += getName();
		html += getScript();
		html += "/>\n";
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
		name = element.getAttributeValue("name");
		value = element.getAttributeValue("value");
		// x and y stay null when absent; getXValue and getRelativePosition treat null as 0.
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		componentWidth = element.getAttributeValue("componentWidth");
                componentHeight = element.getAttributeValue("componentHeight");
                event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}

	/**
	 * イベントタグ取得
	 */
	private String getScript() {

		StringBuilder script = new StringBuilder("");
		
        // Example: event onclick and id btn1 give onclick="btn1();"; a null or empty event adds
        // nothing.
        if (event != null  && !event.equals("")) {
    		script.append(" ").append(this.event).append("=\"").append(this.id).append("();\"");	
        }
        return script.toString();
	}
	

	public String getName() {
		if (name == null  || (name != null && name.equals(""))) 
			return "";
		return " name=\"" + name + "\" ";
	}

	/**
	 * @return 返される value
	 */
	public String getValue() {
		if (value == null  || (value != null && value.equals(""))) 
			return "";
		return " value=\"" + value + "\"";
	}

	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}

	public List<String> getDefineFileList() {
		return this.jsTag.getDefineFileList();
	}	

    public String getJsId() {
        return this.jsTag.getJsId();
    }    


    public String toFunction() {
        
        // This empty function carries the id, so it is the function the handler from getScript
        // calls.
        String scriptDefine = "function "+this.id + "() {\n"
        						+"} \n";
        scriptDefine +=  this.jsTag.toFunction();
        
        return scriptDefine;
    }	
	
}
