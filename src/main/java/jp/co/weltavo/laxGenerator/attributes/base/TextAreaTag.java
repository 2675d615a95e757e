/*
 * Renders a positioned textarea from an XML element, with an empty event function named after its
 * id. setAttributes must be called first; it fills name, value, cols, rows, position and event,
 * and it takes the component width and height from cols and rows rather than from separate size
 * attributes. The same element goes to a ComponentJsTag, which also takes the data-source map and
 * supplies the define-file list and the rest of toFunction.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

public class TextAreaTag  extends BaseTag {
	private ComponentJsTag jsTag = null;

	public TextAreaTag(String idString) {
		id = idString;
		jsTag = new ComponentJsTag();
	}
	protected String getTagName() {
		return  "<textarea  ";
	}
	protected String getTagsAttribute() {
		String html = "";
		html += "id=\""+id+"\"";
		html += getName();
		html += getCols();
		html += getRows();
		html += getScript();
		// The value is written as the element's body, not as an attribute, so an empty value
		// yields an empty textarea.
		html += ">"+getValue();
		html += "</textarea>\n";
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
	protected String getPositionEndTag() {
		return "</div>\n";
	}
	protected String getPositionTag(){
		return "<div style=\"position:absolute;"+super.getX()+super.getY()+"\">\n";
	}

	public void setAttributes(Element element) {
		name = element.getAttributeValue("name");
		value = element.getAttributeValue("value");
		cols = element.getAttributeValue("cols");
		rows = element.getAttributeValue("rows");
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		// Width and height reuse the cols and rows attributes, so cols="40" and rows="5" give a
		// component of 40 by 5.
		componentWidth = element.getAttributeValue("cols");
		componentHeight = element.getAttributeValue("rows");
		event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}
	public String toFunction() {
		String scriptDefine = new StringBuilder()
		.append("function ").append(id).append("() {\n")
		.append("} \n")
		.toString();
		scriptDefine += jsTag.toFunction();
		return scriptDefine;
	}

	public String getName() {
		if (name != null && !name.equals("") ) {
			return " name=\""+name+"\" ";
		}
		return  "";
	}
	public String getValue() {
		if (value != null && !value.equals("") ) {
			return value;
		}
		return  "";
	}
	public String getCols() {
		if (cols != null && !cols.equals("") ) {
			return " cols=\""+cols+"\" ";
		}
		return  "";
	}
	public String getRows() {
		if (rows != null && !rows.equals("") ) {
			return " rows=\""+rows+"\" ";
		}
		return  "";
	}
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}
	@Override
	public List<String> getDefineFileList() {
		return jsTag.getDefineFileList();
	}

}
