package jp.co.weltavo.laxGenerator;

import java.util.List;

/**
 * JsDefine.java
 *
 *
 * ファイル情報を保持するBean Class
 */
public class JsDefine implements Comparable{

	/** javaScriptファイル名 */
	private String name;

	/** 読み込み順のレベル */
	private String level;

	/** JS,CSS定義ファイルに記述された依存関係 
	 * List<ＣＳＳ・ＪＳのids>*/
	private List<String> dependencyJsIdList;

	/**
	 * JavaScriptファイルをインクルードするタグを返す。
	 * 
	 * @return ＪＳインクルードタグ
	 */
	public String toJsFileInclude(){
		return "<script type='text/javascript' src='"+getName()+"'></script>\n";
	}
	/**
	 * @return Returns the level.
	 */
	public String getLevel() {
		return level;
	}
	/**
	 * @param level The level to set.
	 */
	public void setLevel(String level) {
		this.level = level;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return Returns the dependencyJsIdList.
	 */
	public List getDependencyJsIdList() {
		return dependencyJsIdList;
	}
	/**
	 * @param dependencyJsIdList The dependencyJsIdList to set.
	 */
	public void setDependencyJsIdList(List dependencyJsIdList) {
		this.dependencyJsIdList = dependencyJsIdList;
	}
	
	/**
	 * The lower level sorts first, and equal levels sort by name; the same level and name give 0.
	 * Both levels must parse as int or NumberFormatException is thrown.
	 * Example: this level "1" and other level "2" give -1.
	 */
	public int compareTo(Object obj) {
		if(obj == null){
			return -1;
		}else{
			if(Integer.parseInt(((JsDefine)obj).getLevel()) > Integer.parseInt(this.level)){
				return -1;
			}else if(Integer.parseInt(((JsDefine)obj).getLevel()) < Integer.parseInt(this.level)){
				return 1;
			}else{
				return this.name.compareTo(((JsDefine)obj).getName());
			}
		}
	}
}
