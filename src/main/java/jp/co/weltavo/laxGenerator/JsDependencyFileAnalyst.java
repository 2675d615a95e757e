package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * JsDependencyFileAnalyst.java
 *
 *
 * jsの依存関係定義ＸＭＬ(lax.dependency)のファイルを解析するClass
 */
public class JsDependencyFileAnalyst {

	/** 解析するlax.dependencyファイル名 */
	private final String fileName;

	/** jsidとファイル名・依存する子階層のJSIDsを保持するHashMap */
	private HashMap jsMap;
	
	/** jsidと対応するCSS情報を保持するHashMap */
	private HashMap cssMap;

	/**
	 * コンストラクタ
	 * @param fileName 解析するlax.dependencyファイル
	 */
	public JsDependencyFileAnalyst(String fileName){
		this.fileName = fileName;
		// Both maps are keyed by a jsLibs id: jsMap by the element's own id, cssMap by a cssFile's
		// jsId.
		jsMap = new HashMap();
		cssMap = new HashMap();
	}
	
	/**
	 * lax.dependencyファイルを解析する。
	 * JS・CSSの定義情報をjsMap、cssMapに設定する。
	 * @throws JDOMException 定義ファイルのつくりが異なる場合に発生する。
	 * @throws IOException 定義ファイルがローディングできない場合に発生する
	 */
	protected void parse() throws JDOMException, IOException {
// 定義ファイルの解析
		Document document = this.createDocument(fileName);
		if(document == null){
			return;
		}
// 各ファイル情報の設定
		Element root = document.getRootElement();
		setJsAndCssDefines(root);

		return;
	}
	
	/**
	 * 引数ＪＳＩＤのJSファイルの情報を取得する。
	 * @param jsId 取得するJSＩＤ
	 * @return List<JsDefine> ＪＳＩＤから依存関係のあるファイル情報
	 */
	protected List<JsDefine> getJsLibsById(String jsId){
		List<JsDefine> defineList = new ArrayList<JsDefine>();
		try {
			// The file is parsed again on every call. Map entries are replaced, never cleared.
			parse();
		
			JsDefine  define = this.getJs(jsId);
			if(define == null){
				return defineList;
			}
			// The result holds the define itself first, then its parentJs ids in order. Only
			// direct parents are added, not their parents. An id absent from jsLibs is skipped.
			defineList.add(define);
			
			List list = define.getDependencyJsIdList();
			if(list != null){
				Iterator iter = list.iterator();
				while(iter.hasNext()){
					String id = (String)iter.next();
					JsDefine dependency = this.getJs(id);
					if(dependency != null){
						defineList.add(dependency);
					}
				}
			}
		} catch (JDOMException e) {
			// On a parse failure the error is printed and whatever was collected so far is
			// returned.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return defineList;	
	}
	
	/**
	 * jsIdに該当するcssを返す。
	 * @param jsId jsのid
	 * @return CssDefine jsIdによるcss
	 */
	protected CssDefine getCssByJsId(String jsId){
		return (CssDefine)cssMap.get(jsId);
	}
	
	/**
	 * idに該当するJsDefineを取得する。
	 * @param id jsのid
	 * @return JsDefine idに該当するJS定義
	 */
	protected JsDefine getJs(String id){
		return (JsDefine)jsMap.get(id);
	}
	
	/**
	 * DocumentのParseを行う。
	 * @param fileName 定義ファイルのリソース名
	 * @return 定義ファイルをParseしたDocument Object
	 * @throws JDOMException	定義ファイルのつくりが異なる場合に発生する。
	 * @throws IOException		定義ファイルがローディングできない場合に発生する
	 */
	private Document createDocument(String fileName) throws JDOMException, IOException {
		SAXBuilder builder = new SAXBuilder();
		// 外部エンティティは展開しない
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// The name is looked up on the class path, not as a file system path.
		InputStream stream = this.getClass().getClassLoader().getResourceAsStream(fileName);
		Document document = builder.build(stream);

		return document;
	}

	/**
	 * DocumentからJsDefine、CssDefine情報を設定する。
	 * @param root fileNameファイルのルート要素
	 */
	private void setJsAndCssDefines(Element root){

		// jsLibs and cssFiles must both exist under the root, since their children are read
		// without a null check.
		Element jsElements = root.getChild("jsLibs");
		setJsMap(jsElements);

		Element cssElements = root.getChild("cssFiles");
		setCssMap(cssElements);

		return;
	}
	
	/**
	 * jsLibs要素からJsDefineを設定する。
	 * @param jsElement jsLibs要素
	 */
	private void setJsMap(Element jsElement){
		if(this.jsMap == null){
			this.jsMap = new HashMap();
		}

		List jsList = jsElement.getChildren();
		Iterator iter = jsList.iterator();
		while(iter.hasNext()){
			Element element = (Element)iter.next();
			String id = element.getAttributeValue("id");
			String name = element.getAttributeValue("name");
			String level = element.getAttributeValue("level");

			JsDefine define = new JsDefine();
			define.setName(name);
			define.setLevel(level);
			Element dependencyElement = element.getChild("dependency");
			if(dependencyElement != null){
				List list = this.getParentJsIdList(dependencyElement);
				define.setDependencyJsIdList(list);
			}
			// A later jsLib with the same id replaces the earlier one.
			this.jsMap.put(id,define);
		}
		return;
	}
	
	/**
	 * dependency要素からparentJs要素を取得し、jsidのListを返す。
	 * @param element dependency要素
	 * @return List jsIDの一覧
	 */
	private List getParentJsIdList(Element element){
		List elements = element.getChildren("parentJs");
		List idList = new ArrayList();
		Iterator iter = elements.iterator();
		while(iter.hasNext()){
			Element data = (Element)iter.next();
			idList.add(data.getAttributeValue("id"));
		}
		return idList;
	}
	
	/**
	 * cssFiles要素からCssDefineを設定する。
	 * @param cssElement cssFiles要素
	 */
	private void setCssMap(Element cssElement){

		List cssList = cssElement.getChildren();
		Iterator iter = cssList.iterator();
		while(iter.hasNext()){
			Element element = (Element)iter.next();
			String name = element.getAttributeValue("name");
			String jsLibId = element.getAttributeValue("jsId");

			CssDefine define = new CssDefine();
			define.setName(name);
			define.setJsId(jsLibId);

			// 画像ファイルの設定
			define.setFileToImageList(getImageFileListForCss(element));
			// The cssFile is keyed by its jsId, so there is one CSS per jsId, and a later one with
			// the same jsId wins.
			this.cssMap.put(jsLibId,define);
		}

		return;
	}
	/**
	 * Css部品に記述されている画像ファイルを一覧を取得する。
	 * 
	 * @param imageElement Css部品<cssFile>情報
	 * @return 画像ファイルの一覧。
	 */
	private List getImageFileListForCss(Element imageElement){
		// Only imageFile children are read, and their name attributes are kept in document order.
		List list = new ArrayList();
// <imageFile>タグ取得
		List imageList = imageElement.getChildren("imageFile");
// イメージ配列を取得
		Iterator iter = imageList.iterator();
		while(iter.hasNext()){
			Element element = (Element)iter.next();
			String imageFileName = element.getAttributeValue("name");
			list.add(imageFileName);
		}
		return list;
	}
}
