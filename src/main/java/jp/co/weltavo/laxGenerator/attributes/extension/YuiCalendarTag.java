/*
 * Renders an empty self-closing div for a YUI calendar. Attribute reading, the JS id, the function
 * and the script-file list are passed to a YuiCalendarJsTag made in the constructor, and
 * setDataSource ignores its argument.
 */
package jp.co.weltavo.laxGenerator.attributes.extension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.base.BaseTag;
import jp.co.weltavo.laxGenerator.attributes.js.YuiCalendarJsTag;

import org.jdom.Element;

public class YuiCalendarTag extends BaseTag {
	private Tag jsTag;

	public YuiCalendarTag(String idString) {
		this.id = idString;
		this.jsTag = new YuiCalendarJsTag();
	}

	protected String getTagName() {
		return "<div  ";
	}

	protected String getTagsAttribute() {
		String html = " id=\"" +this.id + "\"";
		// The single space from getScript separates the id attribute from the closing "/>".
		html = html + this.getScript();
		html = html + "/>\n";
		return html;
	}

	protected String getPositionEndTag() {
		String divEnd = "";
		if (!super.getX().equals("") || !super.getY().equals("")){
			divEnd = "</div>\n";
		}
		return divEnd;
	}

	protected String getPositionTag() {
		String div = "";
		if (!super.getX().equals("") || !super.getY().equals("")){
			div = "<div style=\"position:absolute;" + super.getX() + super.getY() +"\">\n";
		}
		return div;
	}

	/**
	 * Only x and y are read here, but the full element still goes to the JS tag.
	 */
	public void setAttributes(Element element) {
		this.x = element.getAttributeValue("x");
		this.y = element.getAttributeValue("y");
		this.jsTag.setAttributes(element);
	}

	public String getScript() {
		return " ";
	}

	public String getScriptFunction() {
		return "";
	}

	/* yuiではデータは取得しない */
	public void setDataSource(Map list) {
	}


	@Override
	public List<String> getDefineFileList() {
		List<String> list = new ArrayList<String>();
		// The JS tag's files are copied into a new list, so a caller changing the result leaves
		// the JS tag's own list untouched.
		list.addAll(this.jsTag.getDefineFileList());
		return list;
	}

	@Override
	public String getJsId() {
		return this.jsTag.getJsId();
	}

	@Override
	public String toFunction() {
		return this.jsTag.toFunction();
	}

}
