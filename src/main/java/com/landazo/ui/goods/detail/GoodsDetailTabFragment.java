/*
 * Shows one tab of a product detail page as a recycler list, with recommended goods appended below
 * it. create stores the tab index and goods id in the arguments, and bindView reads them back.
 * setGoods, given a loaded GoodsBean, builds the rows for that tab: description HTML or images, an
 * attribute table, mobile body images or a licence image. The fragment is also its own element, so
 * getItemViewType, onBindLayoutId, onCreateDataViewHolder and onBindDataViewHolder map each
 * module's type to a layout, a holder and its binding. Paging is off and loadData does nothing, so
 * content comes only through setGoods.
 */
package com.landazo.ui.goods.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualeno.lingyaotong.R;
import com.lib.base.adapter.BaseSimpleAdapt;
import com.lib.base.element.IBaseElement;
import com.lib.base.module.BaseElementBean;
import com.lib.base.module.IModule;
import com.lib.base.net.ApiFactory;
import com.lib.base.net.base.NetSingleObserver;
import com.lib.base.net.response.BaseResponse;
import com.lib.base.ui.fragment.BaseRecycleViewFragment;
import com.landazo.adapter.GoodsViewHolder;
import com.landazo.adapter.ImageAndTextViewHolder;
import com.landazo.adapter.TextViewHolder;
import com.landazo.element.RecommendElement;
import com.landazo.module.ImageAndTextBean;
import com.landazo.module.NameAndValueBean;
import com.landazo.module.SimpleModule;
import com.landazo.module.TextBean;
import com.landazo.module.adapter.AdapterModuleType;
import com.landazo.module.goods.GoodsAttrBean;
import com.landazo.module.goods.GoodsBean;
import com.landazo.net.IntelligentGoods;
import com.landazo.utils.GlideUtil;
import com.landazo.utils.GoodsUtils;
import com.landazo.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import app.util.DataUtils;

import app.adapter.BaseLoadMoreAdapter;
import app.adapter.OnItemClickListener;

/**
 * name：GoodsDetailTabFragment<br>
 * describe：商品详情tab Fragment<br>
 */
public class GoodsDetailTabFragment extends BaseRecycleViewFragment<GoodsDetailPresenter, IModule> implements IBaseElement<IModule> {

	/**
	 * Selects what setGoods builds: 0 to 3 have content, and any other value adds only
	 * recommendations.
	 */
	private int		tabPosition;
	private String	goodsId;

	/**
	 * The keys written here must match the ones bindView reads.
	 */
	public static GoodsDetailTabFragment create(int position, String goodsId) {
		Bundle bundle = new Bundle();
		GoodsDetailTabFragment fragment = new GoodsDetailTabFragment();
		bundle.putInt("tabPosition", position);
		bundle.putString("goodsId", goodsId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void bindView(Bundle savedInstanceState) {
		// Reads the keys create stored; if tabPosition is absent, getInt returns 0, which selects
		// the description tab.
		goodsId = savedInstanceState.getString("goodsId");
		tabPosition = savedInstanceState.getInt("tabPosition");
		super.bindView(savedInstanceState);
	}

	/**
	 * 插入智能推荐
	 */
	public void getAppRecommend(final GoodsBean goodsBean) {
		// The request takes a list, but only this one product is sent, carrying its brand, id and
		// name.
		List<IntelligentGoods> goodsIds = new ArrayList<>();
		IntelligentGoods goods = new IntelligentGoods();
		goods.setBrandName(goodsBean.getBrandName());
		goods.setGoodsId(goodsBean.getGoodsId());
		goods.setGoodsName(goodsBean.getGoodsName());
		goodsIds.add(goods);
		ApiFactory.getApi().getIntelligentGoodsList(goodsIds).compose(RxUtil.io2main()).subscribe(new NetSingleObserver<BaseResponse<List<GoodsBean>>>() {
			@Override
			public void onSuccess(BaseResponse<List<GoodsBean>> t) {
				// Nothing is added unless the response is 200 with at least one product.
				if (t.getCode() == 200 && t.getData() != null && t.getData().size() > 0) {
					List<IModule> bean = new ArrayList<>();
					BaseElementBean module1 = new BaseElementBean();
					// A header element goes first, then the products, appended after the rows
					// setGoods already placed in the adapter.
					module1.mBaseElementId = DataUtils.layoutNameOf(RecommendElement.class);
					bean.add(module1);
					bean.addAll(t.getData());
					mAdapter.addData(bean);
					// The key joins the class simple name and the goods id, e.g. goods id 42 gives
					// "GoodsDetailTabFragment42"; the call is tied to the fragment lifecycle.
					GoodsUtils.getGoodsInfo(GoodsDetailTabFragment.class.getSimpleName() + goodsBean.getGoodsId(),
							t.getData(), getRecyclerView(), getLifecycle());
					// position indexes the whole adapter list, which holds the tab rows and header
					// as well as the products; items whose getId is null do nothing.
					mAdapter.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(View view, int position) {
							Object id = mAdapter.getData().get(position).getId();
							if (id != null) {
								GoodsDetailActivity.open(getRecyclerView().getContext(), id.toString(), null);
							}
						}
					});
				}
			}
		});
	}

	@Override
	public void initView() {
	}

	@Override
	public void loadData(int page, int limit) {
	}

	@Override
	public int getLayoutId() {
		return R.layout.recyclerview_match;
	}

	@Override
	public boolean isCanLoadMore() {
		return false;
	}

	@Override
	public IBaseElement<IModule> getElement() {
		return this;
	}

	public void setImageList(List<String> imageList) {
	}

	@Override
	public int getItemViewType(IModule item, int position) {
		// Reads the type code of the module at this position in the adapter list; the same code
		// selects the layout and the holder below.
		return mAdapter.getData().get(position).getType().getType();
	}

	@Override
	public void onBindDataViewHolder(BaseSimpleAdapt<IModule> adapter, RecyclerView.ViewHolder holder, IModule item, int position) {
		// TopLine and BottomLine rows match no branch, since their layouts take no data.
		if (holder.getItemViewType() == AdapterModuleType.NameAndValue.getType()) {
			GoodsAttrViewHolder nameAndValueViewHolder = (GoodsAttrViewHolder) holder;
			nameAndValueViewHolder.vTvAttrName.setText(item.getName());
			// The value is the module's extend object turned into text by toString.
			nameAndValueViewHolder.vTvAttrValue.setText(item.getExtend().toString());
		} else if (holder.getItemViewType() == AdapterModuleType.Goods.getType()) {
			GoodsViewHolder goodViewHolder = (GoodsViewHolder) holder;
			GoodsUtils.setGoodsPrice((GoodsBean) item, goodViewHolder);
		} else if (holder.getItemViewType() == AdapterModuleType.Text.getType()) {
			TextViewHolder textViewHolder = (TextViewHolder) holder;
			// Wraps the HTML in a body with no margin and 14px text, and caps images at full width
			// so they fit; it is loaded with a null base URL.
			String html = new StringBuilder("<body style='width:100%;margin:0;font-size:14px;'><style>img {max-width:100%!important;}</style>")
					.append(item.getName()).append("</body>").toString();
			textViewHolder.vTvName.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		} else if (holder.getItemViewType() == AdapterModuleType.Image.getType()) {
			ImageAndTextViewHolder imageAndTextViewHolder = (ImageAndTextViewHolder) holder;
			// The module's name holds the image location passed to Glide.
			GlideUtil.getInstance().loadImage(imageAndTextViewHolder.vIvImage, item.getName());
		}
	}

	@Override
	public void onItemClick(View v, IModule item, int position) {
	}

	@Override
	public int onBindLayoutId(int viewType) {
		if (viewType == AdapterModuleType.NameAndValue.getType()) {
			return R.layout.rv_name_and_value_attr;
		} else if (viewType == AdapterModuleType.TopLine.getType()) {
			return R.layout.rv_attr_top_line;
		} else if (viewType == AdapterModuleType.BottomLine.getType()) {
			return R.layout.rv_attr_buttom_line;
		} else if (viewType == AdapterModuleType.Text.getType()) {
			return R.layout.rv_attr_text;
		} else if (viewType == AdapterModuleType.Image.getType()) {
			return R.layout.rv_attr_image;
		} else if (viewType == AdapterModuleType.Goods.getType()) {
			return R.layout.rv_goods_item;
		}
		// Unknown types get 0 here and a null holder in onCreateDataViewHolder; a new type must be
		// added to both methods.
		return 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateDataViewHolder(View view, int viewType) {
		if (viewType == AdapterModuleType.NameAndValue.getType()) {
			return new GoodsAttrViewHolder(view);
		} else if (viewType == AdapterModuleType.BottomLine.getType()) {
			// Divider rows use a plain holder because nothing is bound into them.
			return new BaseLoadMoreAdapter.SimpleHolder(view);
		} else if (viewType == AdapterModuleType.TopLine.getType()) {
			return new BaseLoadMoreAdapter.SimpleHolder(view);
		} else if (viewType == AdapterModuleType.Text.getType()) {
			return new TextViewHolder(view);
		} else if (viewType == AdapterModuleType.Image.getType()) {
			return new ImageAndTextViewHolder(view);
		} else if (viewType == AdapterModuleType.Goods.getType()) {
			return new GoodsViewHolder(view);
		}
		return null;
	}

	/**
	 * desc:商品详情/商品属性
	 */
	public static class GoodsAttrViewHolder extends RecyclerView.ViewHolder {
		@BindView (R.id.tv_attr_name)
		public TextView vTvAttrName;
		@BindView (R.id.tv_attr_value)
		public TextView vTvAttrValue;

		public GoodsAttrViewHolder(View itemView) {
			super(itemView);
			// Fills the two @BindView fields through
			// GoodsDetailTabFragment$GoodsAttrViewHolder_ViewBinding.
			ButterKnife.bind(this, itemView);
		}
	}

	public void setGoods(GoodsBean goods) {
		// Tab 0 shows the HTML body as one text row when it is present, otherwise one image row
		// per goods image.
		if (tabPosition == 0) {
			String body = goods.getH5GoodsBody();
			ArrayList<IModule> modules = new ArrayList<>();
			if (TextUtils.isEmpty(body)) {
				for (String path : goods.getGoodsImages()) {
					modules.add(new ImageAndTextBean(path));
				}
			} else {
				modules.add(new TextBean(body));
			}

			mIModuleCommonModuleHelp.getRecycleViewUtil().setData(modules);
		} else if (tabPosition == 1) {
			ArrayList<IModule> modules = new ArrayList<>();
			GoodsAttrBean goodsAttrBean = goods.getGoodsAttr();
			// Tab 1 always yields twelve rows, a top line, ten name/value rows and a bottom line;
			// when getGoodsAttr is null the attribute values become empty strings but the rows
			// stay.
			SimpleModule top = new SimpleModule(AdapterModuleType.TopLine);
			NameAndValueBean name = new NameAndValueBean("商品名称", goods.getGoodsName());
			NameAndValueBean component = new NameAndValueBean("成分", goodsAttrBean != null ? goodsAttrBean.getMedComponent() : "");
			NameAndValueBean indication = new NameAndValueBean("适应症/功能主治", goodsAttrBean != null ? goodsAttrBean.getIndication() : "");
			NameAndValueBean usage = new NameAndValueBean("用法用量", goodsAttrBean != null ? goodsAttrBean.getUsageDosage() : "");
			NameAndValueBean adverse = new NameAndValueBean("不良反应", goodsAttrBean != null ? goodsAttrBean.getUntowardEffect() : "");
			NameAndValueBean taboo = new NameAndValueBean("禁忌", goodsAttrBean != null ? goodsAttrBean.getContraindication() : "");
			NameAndValueBean notice = new NameAndValueBean("注意事项", goodsAttrBean != null ? goodsAttrBean.getMattersAttention() : "");
			NameAndValueBean delivery = new NameAndValueBean("运输方式", goodsAttrBean != null ? goodsAttrBean.getShippingTypeName() : "");
			NameAndValueBean storageCondition = new NameAndValueBean("贮藏", goodsAttrBean != null ? goodsAttrBean.getStorageConditionName() : "");
			NameAndValueBean storageNotice = new NameAndValueBean("贮藏注意事项", goodsAttrBean != null ? goodsAttrBean.getStorageRemark() : "");
			SimpleModule bottom = new SimpleModule(AdapterModuleType.BottomLine);

			modules.add(top);
			modules.add(name);
			modules.add(component);
			modules.add(indication);
			modules.add(usage);
			modules.add(adverse);
			modules.add(taboo);
			modules.add(notice);
			modules.add(delivery);
			modules.add(storageCondition);
			modules.add(storageNotice);
			modules.add(bottom);

			mIModuleCommonModuleHelp.getRecycleViewUtil().setData(modules);
		} else if (tabPosition == 2) {
			ArrayList<IModule> modules = new ArrayList<>();
			GoodsAttrBean goodsAttrBean = goods.getGoodsAttr();
			String path = goodsAttrBean != null ? goodsAttrBean.getMobileBody() : "";
			if (!TextUtils.isEmpty(path)) {
				// The mobile body is a '|'-separated list, escaped because split takes a regex:
				// "a.jpg|b.jpg" gives two image rows, and an empty or missing body gives none.
				for (String image : path.split("\\|")) {
					modules.add(new ImageAndTextBean(image));
				}
			}

			mIModuleCommonModuleHelp.getRecycleViewUtil().setData(modules);
		} else if (tabPosition == 3) {
			ArrayList<IModule> modules = new ArrayList<>();
			GoodsAttrBean goodsAttrBean = goods.getGoodsAttr();
			// Tab 3 shows at most one row, the licence image.
			String path = goodsAttrBean != null ? goodsAttrBean.getGoodsLicence() : "";
			if (!TextUtils.isEmpty(path)) {
				modules.add(new ImageAndTextBean(path));
			}

			mIModuleCommonModuleHelp.getRecycleViewUtil().setData(modules);
		}

		// Runs for every tab, so each setGoods call requests recommendations and appends them
		// after the tab rows.
		getAppRecommend(goods);
	}
}
