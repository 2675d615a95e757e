package jp.co.weltavo.laxGenerator;

import java.util.ArrayList;
import java.util.List;

/**
 * CssDefine.java
 *
 *
 * ファイル情報を保持するBean Class
 */
public class CssDefine implements Comparable{

	/** CSSに対応するjavaScript Id */
	private String jsId;

	/** CSSファイル名 */
	private String name;

	/** List<ImageFiles> cssから読み込まれる画像ファイル一覧 */
	private List imageFileList = new ArrayList();

	/**
	 * CSSファイルをインクルードするタグを返す。
	 * 
	 * @return ＣＳＳインクルードタグ
	 */
	public String toCssFileInclude(){
		return "<link type='text/css' rel='stylesheet' href='"+getName()+"'>\n";
	}
	/**
	 * @return Returns the id.
	 */
	public String getJsId() {
		return jsId;
	}
	/**
	 * @param id The id to set.
	 */
	public void setJsId(String id) {
		this.jsId = id;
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
	 * @return Returns the imageFileList.
	 */
	public List getImageFileList() {
		return imageFileList;
	}
	/**
	 * @param imageFileList The imageFileList to set.
	 */
	public void setFileToImageList(List imageFileList) {
		this.imageFileList = imageFileList;
	}
	
	/**
	 * Orders by name: 0 when the names match, and -1 for null.
	 */
	public int compareTo(Object obj) {
		if(obj == null){
			return -1;
		}else{
			return this.name.compareTo(((CssDefine)obj).getName());
		}
	}
}
