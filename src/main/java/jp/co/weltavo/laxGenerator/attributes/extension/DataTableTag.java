/*
 * Renders an editable data table: a header row of field names, a hidden template row, and an input
 * form with Save and Clear buttons. The field names come from a DataSourceService looked up in the
 * map given to setDataSource, so markup built before that call has no columns. The JS tag is made
 * in the constructor. Attribute reading, the data source, the script files, the JS id and the
 * function are all passed through to it.
 */
package jp.co.weltavo.laxGenerator.attributes.extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.DataSourceService;
import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.base.BaseTag;
import jp.co.weltavo.laxGenerator.attributes.js.DataTableJsTag;

import org.jdom.Element;

/**
 * データテーブルを作成するタグ<br>
 * id属性は文字列を取得する<br>
 *
 */
public class DataTableTag extends BaseTag {
	/** テーブルの枠線 **/
	private String borderSize = "0";
	/** テーブルの背景色 **/
	private String bgColor = "";

	/** フィールドを保持するマップ **/
	private Map<String,BaseTag> cmpMap = new HashMap<String, BaseTag>();
	/** データソースのid **/
	private String dataSourceId="";

	/** フィールドの名称リスト **/
	private List<String> dataList = new ArrayList<String>();

	/** JSタグ **/
	private Tag jsTag = null;

	public DataTableTag(String id) {
		this.id = id;
		// Creating the JS tag here lets the delegating methods work even before setAttributes
		// runs.
		this.jsTag = new DataTableJsTag();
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
			div = "<div style=\"position:absolute;" + super.getX() + super.getY() +"\">";
		}
		return div;
	}

	protected String getTagName() {
		// The opening tag carries the id, border and background attributes and its own closing
		// bracket. The rows come from getTagsAttribute.
		String html = "	<TABLE ";
		html += "id=\""+ this.id + "\" ";
		html += this.getBorderSize();
		html += this.getBgColor();
		html += ">\n";
		return html;
	}

	protected String getTagsAttribute() {
		int cols = dataList.size();

		// テーブルのヘッダー
		String html = "	<thead ><tr>";

		for (int i=0;i<cols;i++) {
			html += "		<th>" + dataList.get(i) + "</th>\n";
		}
		html += "	</tr></thead>\n";

		// データ行のテンプレート
		html += " 	<tbody id=\"dataTableBody\">\n";
		// This is the hidden template row. Each cell's span id is the field name, and the row ends
		// with Edit and Delete buttons that call editData and deleteData.
		html += "		<tr id=\"pattern\" style=\"display:none;\">\n";
		for (int i=0;i<cols;i++) {
			html += "		 <td >\n";
			html += "		<span id=\"" +dataList.get(i) + "\">"+dataList.get(i)+"</span><br/>\n";
			html += "		</td>\n";
		}
		html += "		<td >\n";
		html += "		<input id=\"edit\" type=\"button\" value=\"Edit\"";
		html += " onclick=\"editData(this.id);\"/>\n";
		html += "		<input id=\"delete\" type=\"button\" value=\"Delete\"";
		html += " onclick=\"deleteData(this.id);\"/>\n";
		html += "		</td>\n";
		html += "	</tr>\n";
		html += "	</tbody>\n</table>\n";

		// 入力フォーム部分
		html += "	<table >\n";
		for (int i=0;i<cols;i++) {
			// A field named exactly "id" gets a hidden input with value -1 instead of a text box.
			// For example, fields [id, name] give a hidden inputData_id and a text input
			// inputData_name.
			if (dataList.get(i).equals("id")) {
				html += "	<tr>\n";
				html += "		<td>" +dataList.get(i) + "</td>\n";
				html += "		<td><input id=\"inputData_id\" type=\"hidden\" value=\"-1\"/></td>\n";
				html += "	</tr>\n";
			} else {
				html += "	<tr>\n";
				html += "		<td>" +dataList.get(i) + "</td>\n";
				html += "		<td><input id=\""+"inputData_" +dataList.get(i)+"\" type=\"text\" size=\"30\"/></td>\n";
				html += "	</tr>\n";
			}
		}
		html += "	<tr>\n";
		html += "		<td colspan=\"2\" align=\"right\">\n";
		html += "		<small>(ID=<span id=\"id\">-1</span>)</small>\n";
		html += "		<input type=\"button\" value=\"Save\" onclick=\"saveData();\"/>\n";
		html += "		<input type=\"button\" value=\"Clear\" />\n";
		html += "		</td>\n";
		html += "	</tr>\n";
		html += "	</table>\n";

		return html;
	}

	public void setAttributes(Element element) {
		this.x = element.getAttributeValue("x");
		this.y = element.getAttributeValue("y");
		this.dataSourceId = element.getAttributeValue("dataSourceId");
		// The border comes from the tableBorder attribute. If that attribute is absent,
		// getBorderSize adds no border attribute.
		this.borderSize = element.getAttributeValue("tableBorder");
		this.jsTag.setAttributes(element);
	}
	/**
	 * @return cmpMap
	 */
	public Map<String, BaseTag> getCmpMap() {
		return cmpMap;
	}

	/**
	 * @return dataSourceId
	 */
	public String getDataSourceId() {
		// A null or empty id falls back to the key "dataSource".
		if ( dataSourceId == null || ( dataSourceId != null  && dataSourceId.equals(""))) {
			return "dataSource";
		}else {
			return dataSourceId;
		}
	}

	/**
	 * @return id
	 */
	public String getId() {
		return id;
	}

	public String getBorderSize() {
		if ( borderSize == null || ( borderSize != null  && borderSize.equals(""))) {
			return "";
		}else {
			// A value of 1 gives ' border="1"', with a leading space that keeps it apart from the
			// id attribute.
			return " border=\"" + borderSize + "\"";
		}
	}

	public String getBgColor() {
		if ( bgColor == null || ( bgColor != null  && bgColor.equals(""))) {
			return "";
		}else {
			return " bgColor=\""+ bgColor +"\"";
		}
	}

	public void setDataSource(Map map) {
		DataSourceService dataSource;
		if (map != null) {
			// A non-null map must hold an entry under getDataSourceId(), or getItemNameList is
			// called on null.
			dataSource = (DataSourceService) map.get(getDataSourceId());
			this.dataList = dataSource.getItemNameList();
		}
		// The JS tag gets the map even when it is null; a null map only skips the field-name
		// lookup.
		this.jsTag.setDataSource(map);
	}

	@Override
	public List<String> getDefineFileList() {
		return this.jsTag.getDefineFileList();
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
