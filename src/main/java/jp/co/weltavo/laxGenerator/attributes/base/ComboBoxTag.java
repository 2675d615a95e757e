/*
 * Renders a select list inside a relatively positioned div, with optional name, size, multiple
 * flag and event handler, and at most one default option. It also emits an empty JavaScript
 * function named after the id. The component element is also passed to a ComponentJsTag, which
 * handles the data source, definition files, script id and extra function text.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

/**
 * HTMLコンポーネントのComboBoxを作成する元のクラス
 * ID、name、size、multiple、script、Style「left,top」属性を設定する
 */
public class ComboBoxTag extends BaseTag {

	/**
	 * Text of the single option rendered; null or empty means the select has no option.
	 */
	private String defaultValue;
	/**
	 * This field, not BaseTag's size with its default "10", is what getSize reads. It starts null,
	 * so no size attribute appears unless the XML or setSize supplies one.
	 */
	private String size;
	private String isMultiple;		
	private ComponentJsTag jsTag = null;


	public ComboBoxTag(String idString) {
		super();
		this.id = idString;
		this.jsTag = new ComponentJsTag();
	}

	//各テンプレート特有の属性値取得
	protected String getTagName() {
		return "<select ";
	}

	//各テンプレート特有の属性値取得
	protected String getTagsAttribute() {
		// Example: id c1, name pref, size 3, isMultiple true and defaultValue First give id="c1"
		// name="pref"  size = "3" multiple><option value="1">First</option></select>.
		String html;
		html = "id=\"" + id + "\"";
		html += getName();
		html += getSize();
		html += getIsMultiple();
		html += getScript();
		html += ">";
		html += getDefaultValue();
		html += "</select>\n";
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
		defaultValue = element.getAttributeValue("defaultValue");
		size = element.getAttributeValue("size");
		isMultiple = element.getAttributeValue("isMultiple");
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
		
        // Example: event onchange and id c1 give onchange="c1();"; a null or empty event adds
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

	public String getDefaultValue() {
		if (defaultValue == null  || (defaultValue != null && defaultValue.equals(""))) 
			return "";
		// The option value is fixed at 1, whatever the text.
		return "<option value=\"1\">" + defaultValue +"</option>";
	}
		
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}

	public List<String> getDefineFileList() {
		return this.jsTag.getDefineFileList();
	}	

	public String getIsMultiple() {
			if (this.isMultiple == null  || (this.isMultiple != null && this.isMultiple.equals("")))
				return "";
			// Only the exact text false turns the flag off; true, FALSE or any other non-empty
			// text adds multiple.
			if (this.isMultiple != null && this.isMultiple.equals("false"))
				return "";
				
			return " multiple";
	}

	/**
	 * @param isMultiple セットする isMultiple
	 */
	public void setIsMultiple(String isMultiple) {
		this.isMultiple = isMultiple;
	}

	public String getSize() {
			if (this.size == null  || (this.size != null && this.size.equals("")))
				return "";
			return " size = \"" + this.size + "\"";
	}

	/**
	 * @param size セットする size
	 */
	public void setSize(String size) {
		this.size = size;
	}


    public String getJsId() {
        return this.jsTag.getJsId();
    }    


    public String toFunction() {
        
        // The empty function carries the id so the event attribute has a matching function; the
        // helper's functions follow it.
        String scriptDefine = "function "+this.id + "() {\n"
        						+"} \n";
        scriptDefine +=  this.jsTag.toFunction();
        
        return scriptDefine;
    }	

}
