/*
 * Renders an img element with an optional fileName attribute and event handler, plus an empty
 * JavaScript function named after the id. setAttributes reads only x, y, file and event before
 * passing the element to the ComponentJsTag. Width and height therefore stay empty and read as 0
 * in layout center calculations.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.js.ComponentJsTag;

import org.jdom.Element;

/**
 * HTMLコンポーネントのimageを作成する元のクラス<br>
 * ID、fileName、event、Style「left,top」属性を設定する<br>
 */
public class ImageTag extends BaseTag {

	private String fileName;  
	private ComponentJsTag jsTag = null;
 
	/**
	 * コンストラクタ
	 *
	 * @param idString 部品のID
	 */
	public ImageTag(String idString) {
		super();
		this.id = idString;
		this.jsTag = new ComponentJsTag();
	}
	
	/**
	 * 各テンプレート特有の属性値取得
	 */
	protected String getTagName() {
		return "<img  ";
	}

	//各テンプレート特有の属性値取得
	protected String getTagsAttribute() {
		String html;
		html = "id=\"" + id + "\"";
		html += getFileName();
		html += getScript();
		html += "/>\n";
		return html;
	}

	/**
	 * Divタグの終了Tag文字列取得
	 */
	protected String getPositionEndTag() {
		String divEnd = "";
		// BaseTag.getX and getY return "0" or a left:/top: string, never empty, so this test
		// always holds and the closing div is returned.
		if (!super.getX().equals("") || !super.getY().equals(""))
			divEnd = "</div>\n";
		return divEnd;
	}

	/**
	 * Divタグの開始Tag文字列取得
	 */
	protected String getPositionTag() {
		String div = "";
		// Same test as in getPositionEndTag, so the absolute div is always built.
		if (!super.getX().equals("") || !super.getY().equals(""))
			div = "<div style=\"position:absolute;" + super.getX()
					+ super.getY() + "\">\n";

			return div;
	}


	/**
	 * xmlから値をとって、セットする
	 * 
	 * @param element <component>タグのエレメント
	 */
	public void setAttributes(Element element) {
		x = element.getAttributeValue("x");
		y = element.getAttributeValue("y");
		this.fileName= element.getAttributeValue("file");
		event = element.getAttributeValue("event");
		jsTag.setAttributes(element);
	}
	
	/**
	 * イベントタグ取得
	 */
	private String getScript() {

		StringBuilder script = new StringBuilder("");
		
        // Example: event onclick and id img1 give onclick="img1();".
        if (event != null  && !event.equals("")) {
    		script.append(" ").append(this.event).append("=\"").append(this.id).append("();\"");	
        }
        return script.toString();
	}
	/**
	 * 各関数の定義取得
	 * 
	 * @return String
	 * 
	 */
	public String toFunction() {
		
		String scriptDefine = "function "+this.id + "() {\n"
        						+"} \n";
		scriptDefine +=  this.jsTag.toFunction();
		
		return scriptDefine;
	}
	
	public String getFileName() {
		if (fileName == null  || (fileName != null && fileName.equals("")))
			return "";
		// Example: file logo.png gives fileName="logo.png" followed by a space.
		return " fileName=\"" + fileName+"\" " ;
	}
	
	/**
	 * イメージに必要なjsファイルの定義
	 */
	public List<String> getDefineFileList() {
		return this.jsTag.getDefineFileList();
	}	
	
	
	public void setDataSource(Map map) {
		jsTag.setDataSource(map);
	}

}
