package jp.co.weltavo.laxGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jdom.JDOMException;

/**
 * LaxFileManager.java
 *
 *
 * 動的ＪＳファイル、HTMLファイル、CSSを作成するためのファイルを生成するClass
 */
public class LaxFileManager {

	/** HashMap: 作成するファイル情報を保持するMap */
	private HashMap appInfoMaps = new HashMap();
	
	/** Map: LetsAJAXファイルから取得したBODYタグ、HEADタグの情報を保持するMap */
	private Map<String,List> layoutMaps = new WeakHashMap();
	
	/** HashMap: LetsAJAXファイルから取得したDataSourceファイルの情報を保持するMap */
	private HashMap<String,List> dataSourceMap = null;
	
	/** 解析するLets.AJAXファイル名 */
	private final String fileName;
	
	/** 生成するHTMLファイル名 */
	private final String htmlFileName;
	
	/** Layoutファイルから取得したjsタグ情報　 */
	private List jsTagList = new ArrayList();
	
	/** Layoutファイルから検出したjsタグのId　 */
	private List jsIdTagList = new ArrayList();
	
	/** appInfoLaxLayOutMap のHEADキー*/
	public static final String LAYOUT_KEY_HEAD = "headTagList";

	/** appInfoLaxLayOutMapのボディーキー*/
	public static final String LAYOUT_KEY_BODY = "bodyTagList";

	/** ＪＳ情報のキー*/
	public static final String SCRIPT_LIST = "scriptList";

	/** LAX生成のJs一覧のキー*/
	public static final String SCRIPTFILE_NAME_LIST = "scriptNameList";
	
	/** Css一覧のキー*/
	public static final String CSS_NAME_LIST = "cssNameList";
	
	/** 画像ファイル一覧のキー*/
	public static final String IMAGE_FILE_NAME_LIST = "imageFileNameList";
	
	/**
	 * コンストラクタ
	 * @param layoutFile lets.AJAXファイル名
	 * @param htmlFileName 生成するHTMLファイル名
	 */
	public LaxFileManager(String layoutFile, String htmlFileName){
		fileName = layoutFile;
		this.htmlFileName = htmlFileName;
	}
	
	/**
	 * HTMLを作成するために必要な情報を構造体にして返す。
	 * @param dataSourceFileName DataSourceファイルの名前
	 * @param dictionaryFile JS,CSS定義ファイルの名前
	 * @return HashMap Let.aJaxを生成するのに必要な情報を持つ構造体
	 */
	public HashMap toAppFiles(
		String dataSourceFileName, 
		String dictionaryFile 
	){
		
		// Order matters. The data source map must exist before the layout tags are built. The
		// layout step fills jsIdTagList, jsTagList and the head list that the JS and CSS step
		// reads. A failing step only prints its error, and the next step runs on whatever is
		// there.
		this.parseDataSourceFile(dataSourceFileName);
		this.parseLayoutFile();
		this.parseJsAndCssFile(dictionaryFile);
		
		// The same map instance is returned and filled again on each call.
		return appInfoMaps;
	}

	/**
	 * LayOut部品を解析する。
	 */
	private void parseLayoutFile(){
	// Let.aJaxファイルの解析クラス
		LayoutFileAnalyst analyst = new LayoutFileAnalyst(fileName);
		try {
			// May be null when no data source file was given or it failed to parse.
			analyst.setDataSourceMap(this.dataSourceMap);
			analyst.parse();
		// headタグ、bodyタグを取得する。
			
			// Let.aJaxファイルのHead/Bodyタグ情報
			layoutMaps = analyst.getLaxLayoutMap();
			appInfoMaps.putAll(layoutMaps);
			
			// JsBaseTagから取得したファイル名 -- Jsファイルのimportタグを取得
			jsTagList = analyst.getJsBaseTagList();
			jsIdTagList = analyst.getJsTagIdList();
			
			// Bodyタグ記述のjs情報を取得する。
			appInfoMaps.put(LaxFileManager.SCRIPT_LIST, analyst.getJSScripts());
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ＪＳ・ＣＳＳの定義ファイルを解析する。
	 * @param dictionaryFileName ＪＳ・ＣＳＳの定義ファイル名称
	 */
	private void parseJsAndCssFile(String dictionaryFileName){
	// JS,CSS定義ファイルの解析クラス
		JsDependencyFileAnalyst analyst = new JsDependencyFileAnalyst(dictionaryFileName);

		try {
			analyst.parse();
			// 解析したJS情報一覧
			// 解析したJSのファイル一覧
			List headScriptList = new ArrayList();
			List scriptNameList = new ArrayList();
			List cssNameList = new ArrayList();
			List imageFileList = new ArrayList();
			
			List jsDefineList = new ArrayList();
			List cssDefineList = new ArrayList();
			
			headScriptList.addAll(jsTagList);
		// 詳細ファイルを解析中
			extractCssDefineByJsId(analyst, jsDefineList, cssDefineList);

			extractScriptName(scriptNameList, jsDefineList);
			// CSS一覧取得
			extractCssImageFileName(cssNameList, imageFileList, cssDefineList);

		// 画面解析のＪＳを設定する。
			scriptNameList.add(this.getScriptDefineForHtml());

		// HEAD部情報に追加
			List headList = layoutMaps.get(LAYOUT_KEY_HEAD);
			// The list under headTagList in layoutMaps is extended in place. A layout that failed
			// to parse left none, so a new list is used.
			if(headList == null){
				headList = new ArrayList();
			}
			headList.addAll(headScriptList);
			appInfoMaps.put(LAYOUT_KEY_HEAD, headList);

		// ＪＳファイルの設定
			appInfoMaps.put(SCRIPTFILE_NAME_LIST, scriptNameList);
		
		// css一覧の設定
			appInfoMaps.put(CSS_NAME_LIST, cssNameList);

		// imageFile一覧の設定
			appInfoMaps.put(IMAGE_FILE_NAME_LIST, imageFileList);

		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * ＣＳＳファイルに依存するイメージファイルの一覧を取得する。
	 * @param cssNameList CSSファイル名の設定
	 * @param imageFileList CSSが読み込む画像イメージファイル一覧
	 * @param cssDefineList 抽出元のCSS定義一覧
	 */
	private void extractCssImageFileName(
		List cssNameList, 
		List imageFileList, 
		List cssDefineList
	){
		Collections.sort(cssDefineList);
		CssDefine prevCssDefine = null;
		
		Iterator iter = cssDefineList.iterator();
		while(iter.hasNext()){
			CssDefine define = (CssDefine) iter.next();
			// A name is added only when it differs from the previous entry's. Image files are
			// added for every entry, repeats included.
			if((prevCssDefine == null && define != null) ||
				(prevCssDefine != null && define != null) &&
				(prevCssDefine.compareTo(define) != 0)
			){
				cssNameList.add(define.getName()); 
			}
			// define is never null here, since only non-null CssDefines are put in the list.
			imageFileList.addAll(define.getImageFileList());
			prevCssDefine = define;
		}
	}
	
	/**
	 * ＪＳＩＤからＪＳ、CSS定義情報を抽出する。
	 * 
	 * @param analyst JavaScriptIDから詳細ファイル名を解析するClass
	 * @param jsDefineList List<JsDefine> 抽出したJS定義
	 * @param cssDefineList List<CssDefine> 抽出したCSS定義
	 */
	private void extractCssDefineByJsId(
		JsDependencyFileAnalyst analyst,
		List jsDefineList,
		List cssDefineList
	){
		Iterator iter = this.jsIdTagList.iterator();
		while(iter.hasNext()){
			String jsId = (String)iter.next();
			// Each call reparses the dictionary file. A jsId repeated in the layout adds its
			// defines again, and the duplicates are dropped later, after sorting puts them side
			// by side.
			List<JsDefine> list = analyst.getJsLibsById(jsId);
			jsDefineList.addAll(list);
			
			// JavaScriptIDに対応するCssを取得する。
			CssDefine cssDefine = analyst.getCssByJsId(jsId);
			if(cssDefine != null){
				cssDefineList.add(cssDefine);
			}
		}
	}
	
	/**
	 * ＪＳ定義から、ＪＳファイル名称のみを抽出する。
	 */
	private void extractScriptName(List<String> scriptNameList, List jsDefineList){
		// Sorts by level, lowest first, then by name, and skips a name equal to the one just
		// before it.
		// Example: levels 2 and 1 put the level 1 file first.
		Collections.sort(jsDefineList);
		JsDefine prevDefine = null;
		
		Iterator iter = jsDefineList.iterator();
		while(iter.hasNext()){
			JsDefine define = (JsDefine)iter.next();
			if((prevDefine == null) || ((prevDefine != null) &&
				(prevDefine.compareTo(define) != 0)
			)){
				scriptNameList.add(define.getName()); 
			}
			prevDefine = define;
		}
	}
	/**
	 * lax.dataSourceファイルを解析する。
	 */
	private void parseDataSourceFile(String dataSourceFileName){
		
// lax.DataSourceファイルの解析
		if((dataSourceFileName == null) || 
			dataSourceFileName != null && dataSourceFileName.equals("")
		){
			// A null or empty name skips the data source, and dataSourceMap then stays null.
			return;
		}
		
	// DataSourceファイルの解析クラス
		DataSourceFileAnalyst analyst = new DataSourceFileAnalyst(dataSourceFileName);
		try {
			analyst.parse();

		// DataSourceを取得
			dataSourceMap = analyst.getDataSourceMap();
			
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Html生成ＪＳ
	 */
	private String getScriptDefineForHtml(){
		// Cuts at the last ".html": "index.html" gives "js/index.js", "a.html.bak" gives
		// "js/a.js", and "page" gives "js/page.js".
		int index = this.htmlFileName.lastIndexOf(".html");
		if(index != -1){
			return "js/"+this.htmlFileName.substring(0,index)+".js";
		}else{
			return "js/"+this.htmlFileName+".js";
		}
	}
}
