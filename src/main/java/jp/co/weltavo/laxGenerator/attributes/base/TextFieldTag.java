/*
 * Renders a positioned single-line text input from an XML element, plus an empty event function
 * named after its id. setAttributes must run first: it fills name, value, size, length, position
 * and event, and passes the element to a ComponentJsTag. That ComponentJsTag also takes the
 * data-source map and supplies the JS id, the define-file list and the rest of toFunction. Each
 * optional attribute getter returns an empty string when its field is null or empty, so
 * getTagsAttribute concatenates them unconditionally.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

public class TextFieldTag extends BaseTag {
	private ComponentJsTag jsTag = null;
	public TextFieldTag(String idString) {
		id = idString;
		jsTag = new ComponentJsTag();
	}
	public String getJsId(){
		return jsTag.getJsId();
	}

	/**
	 * Takes a tag and keeps nothing from it.
	 */
	public void setTags(Tag tag) {
	}
	protected String getPositionTag(){
		return "<div style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
	}
	protected String getPositionEndTag() {
		return "</div>\n";
	}
	protected String getTagName() {
		return  "\t<input type=\"text\" ";
	}
	protected String getTagsAttribute() {
		String html = "";
		// Attributes follow in the order id, value, name, size, maxlength and event handler, and
		// the input is self-closed.
		html += " id=\""+id+"\"";
		html += getValue();
		html += getName();
		html += getSize();
		html += getLength();
		html += getScript();
		html += "/>\n";
		return html;
	}
	public String getId() {
		return id;
	}


	private String getScript() {
		StringBuilder script = new StringBuilder("");
		if (event != null && ! event.equals("") ) {
			script.append(" ").append(event).append("=\"").append(id).append("();\"");
		}

		return script.toString();
	}
	public String toFunction() {
		String scriptDefine = new StringBuilder()
		.append("function ").append(id).append("() {\n")
		.append("} \n")
		.toString();
		scriptDefine += jsTag.toFunction();
		return scriptDefine;
	}

	public void setAttributes(Element element) {
		name = element.getAttributeValue("name");
		value = element.getAttributeValue("value");
		size = element.getAttributeValue("size");
		length = element.getAttributeValue("length");
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		// Width follows the size attribute, while height is fixed at "20" whatever the element
		// says.
		componentWidth = element.getAttributeValue("size");
		componentHeight = "20";
		event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}
	public String getName() {
		if (name != null && !name.equals("") ) {
			return " name=\""+name+"\" ";
		}
		return  "";
	}
	public String getValue() {
		if (value != null && !value.equals("") ) {
			return " value=\""+value+"\"";
		}
		return  "";
	}
	public String getSize() {
		if (size != null && !size.equals("") ) {
			return " size=\""+size+"\"";
		}
		return  "";
	}
	public String getLength() {
		// A null or empty length leaves the attribute out; else it is written as maxlength.
		if (length != null && !length.equals("") ) {
			return " maxlength=\""+length+"\"";
		}
		return  "";
	}
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}
	public List<String> getDefineFileList() {
		return jsTag.getDefineFileList();
	}

}
