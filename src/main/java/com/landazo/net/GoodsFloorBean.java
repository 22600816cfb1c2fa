/*
 * A page "floor" that carries its name, id, type, an upper banner and a list of goods, and exposes
 * them through IModule. getType marks it as a Floor, getName returns floorName, and getChild hands
 * out the goods list as IModule children. The id, element-id and extend getters always return
 * null, and their setters do not store what they are given.
 */
package com.landazo.net;

import com.lib.base.module.IModule;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsFloorBean implements IModule {
	private String apId;
	private BannerBean floorAdvVOUpper;
	private String floorId;
	private String floorName;
	private String floorType;
	private List<GoodsBean> templatePartsFloorGoodsVOList;

	public String getApId() {
		return apId;
	}

	/**
	 * Copies the stored list into a new ArrayList, which also widens the element type to IModule.
	 * Changing the returned list leaves the stored one untouched. A null stored list gives null,
	 * not an empty list.
	 */
	public List<IModule> getChild() {
		List<IModule> result = null;
		if (templatePartsFloorGoodsVOList != null) {
			result = new ArrayList<>(templatePartsFloorGoodsVOList);
		}

		return result;
	}

	public BannerBean getFloorAdvVOUpper() {
		return floorAdvVOUpper;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getFloorName() {
		return floorName;
	}

	public String getFloorType() {
		return floorType;
	}

	@Override
	public String getName() {
		return floorName;
	}

	public List<GoodsBean> getTemplatePartsFloorGoodsVOList() {
		return templatePartsFloorGoodsVOList;
	}

	@Override
	public AdapterModuleType getType() {
		return AdapterModuleType.Floor;
	}

	/**
	 * This is the only way shown to set the children that getChild returns.
	 */
	public void setTemplatePartsFloorGoodsVOList(List<GoodsBean> templatePartsFloorGoodsVOList) {
		this.templatePartsFloorGoodsVOList = templatePartsFloorGoodsVOList;
	}

	@Override public Object getId() {
		return null;
	}

	/**
	 * The given list is not stored; getChild keeps reading templatePartsFloorGoodsVOList.
	 */
	@Override public <T extends IModule> void setChild(List<T> child) {

	}

	@Override public String getElementId() {
		return null;
	}

	@Override public void setElementId(String elementId) {

	}

	@Override public Object getExtend() {
		return null;
	}

	@Override public void setExtend(Object extend) {

	}
}
