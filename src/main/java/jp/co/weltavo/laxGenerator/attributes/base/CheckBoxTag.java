/*
 * Renders a checkbox input inside a relatively positioned div, with optional name, value and event
 * handler. It also emits an empty JavaScript function named after the id. The component element is
 * also passed to a ComponentJsTag, which handles the data source, definition files, script id and
 * extra function text.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

/**
 * HTMLコンポーネントのCheckBoxを作成する元のクラス
 * ID、value、name、script、Style「left,top」属性を設定する
 */
public class CheckBoxTag extends BaseTag{
	private ComponentJsTag jsTag = null;

	public CheckBoxTag(String idString) {
		super();
		this.id = idString;
		this.jsTag = new ComponentJsTag();
	}
	
	//各テンプレート特有の属性値取得
	protected String getTagName() {
		// The type value is unquoted here, unlike in the button tag.
		return "<input type=checkbox  ";
	}

	//各テンプレート特有の属性値取得
	protected String getTagsAttribute() {
		// Example: id cb1, name agree and value yes give id="cb1" name="agree"  value="yes" />,
		// because name and value each end with a space.
		String html;
		html = "id=\"" + id + "\"";
		html += getName();
		html += getValue();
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
		// x and y stay null when absent; position code treats null as 0.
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
		
        // Example: event onchange and id cb1 give onchange="cb1();", which calls the function
        // toFunction defines.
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
		return " value=\"" + value + "\" ";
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
        
        // The empty function carries the id so the event attribute has a matching function.
        String scriptDefine = "function "+this.id + "() {\n"
        						+"} \n";
        scriptDefine +=  this.jsTag.toFunction();
        
        return scriptDefine;
    }	
    
}
