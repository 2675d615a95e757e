/*
 * Parses a layout XML file into head and body HTML fragments, a per-area component map, script
 * calls, and the script ids and files that LaxFileManager reads. setDataSourceMap should be called
 * before parse() so that each tag receives the data source. parse() then walks the children of
 * letsAjaxBody, gets a Tag for each element from TagFactory, and hands non-layout tags to the
 * current layout tag, whose area map becomes layoutMap. The script file and id lists are never
 * cleared, so repeated parse() calls add to them.
 */
package jp.co.weltavo.laxGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.weltavo.laxGenerator.attributes.Tag;
import jp.co.weltavo.laxGenerator.attributes.base.BaseTag;
import jp.co.weltavo.laxGenerator.attributes.base.BodyTag;
import jp.co.weltavo.laxGenerator.attributes.base.I_LayoutTag;
import jp.co.weltavo.laxGenerator.attributes.header.TitleTag;
import jp.co.weltavo.laxGenerator.attributes.js.JsBaseTag;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * LayoutFileAnalyst.java
 *
 *
 * LayoutXMLファイルを解析するClass。
 */
public class LayoutFileAnalyst {

	/** 解析するLayoutXMLファイル名 */
	private final String fileName;

	/**
	 * LayoutXMLファイルを解析して設定される、生成するHTMLの構成Layout情報を保持するMap
	 *                    Key   :"headTagList"
	 *                          "bodyTagList"
	 *                          "templateClass"
	 *                          各領域名(area name)
	 */
	private HashMap layoutMap;

	/** 部品から取得したJS関数呼び出しの一覧 */
	private List<String> scriptList;

	/** 部品から取得したjs定義ファイル名称 */
	private List<String> jsTagList = new ArrayList<String>();
	
	/** 部品から取得したjs定義ファイルID */
	private List<String> jsTagIdList = new ArrayList<String>();
	
	/** DataSourceの情報*/
	private Map dataSourceMap;

	/** appInfoLaxLayOutMap　のheadキー*/
	private static final String LAYOUT_KEY_HEAD = "headTagList";

	/** appInfoLaxLayOutMapのボディーキー*/
	private static final String LAYOUT_KEY_BODY = "bodyTagList";

	/** template情報のキー*/
	public static final String TEMPLATE_CLASS = "templateClass";

	/** Letsajax:htmlBase*/
	private I_LayoutTag layoutTag = null;

	/**
	 * コンストラクタ
	 * @param layoutFileName lets.AJAXファイルの名前
	 */
	protected LayoutFileAnalyst(String layoutFileName){
		this.fileName = layoutFileName;
	}

	/**
	 * LetsAjaxファイルを解析する。
	 * @throws JDOMException LetsAjaxファイルのつくりが異なる場合に発生する。
	 * @throws IOException LetsAjaxファイルがローディングできない場合に発生する
	 */
	protected void parse() throws JDOMException, IOException {
		// layoutMap and scriptList are reset on each call, but jsTagList, jsTagIdList and
		// layoutTag keep the values from earlier calls.
		layoutMap = new HashMap();
		scriptList = new ArrayList<String>();

		Document document = this.createDocument(fileName);
		Element root = document.getRootElement();
		setLayoutDataFromLayoutFile(root);
	}
	
	/**
	 * 解析したHTMLの構成情報を取得する。
	 * @return LaxLayoutMap 解析したHTMLの構成情報を保持するObject
	 */
	protected Map getLaxLayoutMap() {
		// Returns an empty map only when parse() never ran.
		if(layoutMap == null){
			this.layoutMap = new HashMap();
		}
		return layoutMap;
	}

	/**
	 * 解析したJS関数呼び出しを取得する。
	 * @return JS関数呼び出し一覧を保持するList
	 */
	protected List getJSScripts() {
		if(scriptList == null){
			this.scriptList = new ArrayList<String>();
		}
		return scriptList;
	}
	
	/**
	 * 解析したJS定義ファイルIDを取得する。
	 * @return List JS定義ファイルID一覧保持するList
	 */
	protected List getJsTagIdList() {
		return jsTagIdList;
	}

	/**
	 * Layoutファイルから検出したJS定義ファイルの情報
	 * @return List JS定義ファイル一覧保持するList
	 */
	protected List<String> getJsBaseTagList() {
		return jsTagList;
	}

	/**
	 * lets.AJAXファイルのParseを行う。
	 * @param fileName LetsAJaxのファイル名
	 * @return　LetsAjaxをParseしたDocument Object
	 * @throws JDOMException	LetsAjaxファイルのつくりが異なる場合に発生する。
	 * @throws IOException	LetsAjaxファイルがローディングできない場合に発生する
	 */
	private Document createDocument(String fileName) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		// 外部エンティティは展開しない
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// There is no existence check here, so a missing file makes build throw instead of
		// returning null.
		Document document = builder.build(new File(fileName));

		return document;
	}

	/**
	 * lets.Ajaxファイルの情報から、LayoutMapを作成する。
	 * @param root layoutファイルのルートタグ
	 */
	private void setLayoutDataFromLayoutFile(Element root){

		Element bodyElement = root.getChild("letsAjaxBody");
		// Without a letsAjaxBody child, layoutMap stays empty and no head or body list is stored.
		if(bodyElement != null){
			List<String> bodyTagList = new ArrayList<String>();
			List<String> headList = new ArrayList<String>();
			// headタグを取得する。
			TitleTag titleTag = new TitleTag(bodyElement.getAttributeValue("title"));
			// The head list starts with only the title tag; LaxFileManager later appends script
			// tags to it under the same headTagList key.
			headList.add(titleTag.toHtml());

			BodyTag bodyTag = new BodyTag();
			bodyTag.setAttributes(bodyElement);
			bodyTagList.add(bodyTag.toHtml());
			// bodyタグ内のタグを解析する。
			setComponentData(bodyElement.getChildren(), bodyTagList);

			// These puts must follow setComponentData, which replaces layoutMap with the layout
			// tag's area map; entries put before it would be lost.
			layoutMap.put(LAYOUT_KEY_BODY, bodyTagList);
			layoutMap.put(LAYOUT_KEY_HEAD, headList);

		}
		return;
	}
	/**
	 * Bodyタグの設定情報を解析して、Mapに設定する。
	 * @param childList Bodyタグ以降の要素一覧
	 * @param bodyList Layoutの設定Listに部品タグを設定する。
	 */
	private void setComponentData(
		List childList, 
		List bodyList
	){
		Iterator iter = childList.iterator();
			// Every child, including the layout tag and script-only tags, adds one entry to
			// scriptList and one to jsTagIdList, in document order.
			while(iter.hasNext()){
			Element childElement = (Element)iter.next();
		// ＨＴＭＬ部品の解析
			Tag tag = createHtmlTags(childElement);
			tag.setAttributes(childElement);
			tag.setDataSource(this.dataSourceMap);
			setTagsToLayoutBody(tag);

		// JavaScriptFileを解析する。
			scriptList.add(tag.toFunction());
			jsTagIdList.add(tag.getJsId());

		// JavaScript部品チェックを行う
			if(tag.getDefineFileList() != null){
				jsTagList.addAll(tag.getDefineFileList());
			}
		}
		// layoutTag must be set by now, from this or an earlier parse; if no child produced an
		// I_LayoutTag, this throws NullPointerException. Only the last layout tag seen supplies
		// the area map.
		layoutMap = this.layoutTag.getComponentByArea();
		layoutMap.put(TEMPLATE_CLASS, this.layoutTag.getTemplateClass());
	}
	
	/**
	 * Layout部品を基に、bodyTagを決定する。
	 * @param tag タグ
	 */
	private void setTagsToLayoutBody(Tag tag){
		// Tags that come before the first layout tag, and every JsBaseTag, are attached to no
		// area. A later layout tag replaces the current one, and the tags after it go to the new
		// one. Any other tag must be a BaseTag, or the cast throws ClassCastException.
		if(!(tag instanceof I_LayoutTag) && 
			(this.layoutTag != null) &&
			!(tag instanceof JsBaseTag)
		){
            this.layoutTag.setBaseTag((BaseTag)tag);
		}else if((tag instanceof I_LayoutTag)){
			this.layoutTag = (I_LayoutTag)tag;
		}
	}
	
	/**
	 * ＨＴＭＬタグを作成するファクトリークラス
	 * @param element 作成する部品種類
	 * @return Tag 作成したHTMLタグ部品
	 */
	private Tag createHtmlTags(Element element){
		TagFactory factory = new TagFactory();
		return factory.createHtmlTags(element);
	}
	
	/**
	 * DataSourceの情報を設定する。
	 * @param map DataSourceの情報
	 */
	public void setDataSourceMap(Map map){
		// May be left null; the map is passed as it is to every tag during parse().
		this.dataSourceMap = map;
	}
}
