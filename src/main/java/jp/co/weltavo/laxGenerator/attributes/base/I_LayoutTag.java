/*
 * Contract for layout tags: collect children, group their HTML by area and name the template
 * class.
 */
package jp.co.weltavo.laxGenerator.attributes.base;

import java.util.HashMap;

public interface I_LayoutTag {

    public void setBaseTag(BaseTag baseTag);

    public HashMap getComponentByArea();

	/**
	 * @return テンプレートクラス
	 */
	public String getTemplateClass();
}
