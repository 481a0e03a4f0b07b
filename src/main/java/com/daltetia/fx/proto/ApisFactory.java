// Hands out a fresh request wrapper for each server request the app makes.
package com.daltetia.fx.proto;

import com.daltetia.fx.proto.apis.ApiMModuleList;
import com.daltetia.common.proto.apis.ApiMNotifyList;
import com.daltetia.fx.proto.apis.ApiMCreditGoodsList;
import com.daltetia.fx.proto.apis.ApiMRebateGoodsList;
import com.daltetia.fx.proto.apis.ApiMTopicCateList;
import com.daltetia.fx.proto.apis.ApiMVipGoodsList;
import com.daltetia.htc.proto.apis.ApiHtcNewsList;
import com.daltetia.htc.proto.apis.ApiHtcHouseKeepList;
import com.daltetia.common.proto.apis.ApiMCommentList;
import com.daltetia.common.proto.apis.ApiMCreditLogList;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMGetTicket;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMMyCouponList;
import com.daltetia.fx.proto.apis.ApiMApplyStoreSeller;
import com.daltetia.fx.proto.apis.ApiMCategoryList;
import com.daltetia.fx.proto.apis.ApiMEditCollect;
import com.daltetia.fx.proto.apis.ApiMExportMoney;
import com.daltetia.fx.proto.apis.ApiMGoodsCollectList;
import com.daltetia.fx.proto.apis.ApiMGoodsDetail;
import com.daltetia.fx.proto.apis.ApiMGoodsList;
import com.daltetia.fx.proto.apis.ApiMGuessGoodsList;
import com.daltetia.fx.proto.apis.ApiMLottery;
import com.daltetia.fx.proto.apis.ApiMMyIncomeLog;
import com.daltetia.fx.proto.apis.ApiMMyMoney;
import com.daltetia.fx.proto.apis.ApiMMyMoneyLog;
import com.daltetia.fx.proto.apis.ApiMMyTasks;
import com.daltetia.fx.proto.apis.ApiMQuickGoodsList;
import com.daltetia.fx.proto.apis.ApiMQuickShopping;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;
import com.daltetia.fx.proto.apis.ApiMSearchStore;
import com.daltetia.fx.proto.apis.ApiMShareGoods;
import com.daltetia.fx.proto.apis.ApiMShareStore;
import com.daltetia.fx.proto.apis.ApiMShopCartNum;
import com.daltetia.fx.proto.apis.ApiMStoreAct;
import com.daltetia.fx.proto.apis.ApiMStoreCategoryList;
import com.daltetia.fx.proto.apis.ApiMStoreCollectList;
import com.daltetia.fx.proto.apis.ApiMStoreDetail;
import com.daltetia.fx.proto.apis.ApiMStoreGoodsList;
import com.daltetia.fx.proto.apis.ApiMStoreRecommendGoods;
import com.daltetia.fx.proto.apis.ApiMStoreTicketList;
import com.daltetia.fx.proto.apis.ApiMSysParamByCode;
import com.daltetia.fx.proto.apis.ApiMUserLevelList;
import com.daltetia.fx.proto.apis.ApiMUserLotteryList;
import com.daltetia.fx.proto.apis.ApiMUserSign;
import com.daltetia.fx.proto.apis.ApiMUserStoreList;

/**
 * Every getter is static, takes no arguments, caches nothing and builds a new wrapper with new on
 * each call, so no two callers ever receive the same instance. That matters because the wrappers
 * shown store the callback method, context and parent through setters in get and read them back in
 * load, and set overwrites them with null; a shared instance would let one caller's settings
 * replace another's. The wrappers come from the common, fx and htc packages. For example,
 * getApiMNotifyList().load(context, parent, "onNotify", 1.0) creates one wrapper and builds,
 * stores and submits one MNotifyList request.
 */
public class ApisFactory {

	/**
	 * Each return type is the concrete wrapper class rather than ApiUpdate, so callers reach that
	 * wrapper's own overloads without a cast.
	 */
	public static ApiMApplyStoreSeller getApiMApplyStoreSeller() {
		return new ApiMApplyStoreSeller();
	}

	public static ApiMCategoryList getApiMCategoryList() {
		return new ApiMCategoryList();
	}

	public static ApiMCommentList getApiMCommentList() {
		return new ApiMCommentList();
	}

	public static ApiMCreditLogList getApiMCreditLogList() {
		return new ApiMCreditLogList();
	}

	public static ApiMEditCollect getApiMEditCollect() {
		return new ApiMEditCollect();
	}

	public static ApiMExportMoney getApiMExportMoney() {
		return new ApiMExportMoney();
	}

	/**
	 * The returned ApiMFocusList builds nothing until get, load or set is called on it with an
	 * area code and a Double type; load then submits the "MFocusList" request.
	 */
	public static ApiMFocusList getApiMFocusList() {
		return new ApiMFocusList();
	}

	/**
	 * Callers pass the identifier to get, load or set on the returned wrapper, which sends it
	 * under the key "id".
	 */
	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}

	/**
	 * The returned wrapper takes no request parameters, so load(context, parent, method) is enough
	 * to submit "MGetUserInfo".
	 */
	public static ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}

	public static ApiMGoodsCollectList getApiMGoodsCollectList() {
		return new ApiMGoodsCollectList();
	}

	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}

	public static ApiMGoodsList getApiMGoodsList() {
		return new ApiMGoodsList();
	}

	public static ApiMGuessGoodsList getApiMGuessGoodsList() {
		return new ApiMGuessGoodsList();
	}

	public static ApiMLottery getApiMLottery() {
		return new ApiMLottery();
	}

	/**
	 * The returned ApiMMyCouponList expects a Double type and turns it into text with
	 * Util.number2String before building "MMyCouponList".
	 */
	public static ApiMMyCouponList getApiMMyCouponList() {
		return new ApiMMyCouponList();
	}

	public static ApiMMyIncomeLog getApiMMyIncomeLog() {
		return new ApiMMyIncomeLog();
	}

	public static ApiMMyMoney getApiMMyMoney() {
		return new ApiMMyMoney();
	}

	public static ApiMMyMoneyLog getApiMMyMoneyLog() {
		return new ApiMMyMoneyLog();
	}

	public static ApiMMyTasks getApiMMyTasks() {
		return new ApiMMyTasks();
	}

	public static ApiMQuickGoodsList getApiMQuickGoodsList() {
		return new ApiMQuickGoodsList();
	}

	public static ApiMQuickShopping getApiMQuickShopping() {
		return new ApiMQuickShopping();
	}

	public static ApiMRecommendStoreList getApiMRecommendStoreList() {
		return new ApiMRecommendStoreList();
	}

	public static ApiMSearchStore getApiMSearchStore() {
		return new ApiMSearchStore();
	}

	public static ApiMShareGoods getApiMShareGoods() {
		return new ApiMShareGoods();
	}

	public static ApiMShareStore getApiMShareStore() {
		return new ApiMShareStore();
	}

	public static ApiMShopCartNum getApiMShopCartNum() {
		return new ApiMShopCartNum();
	}

	public static ApiMStoreAct getApiMStoreAct() {
		return new ApiMStoreAct();
	}

	public static ApiMStoreCategoryList getApiMStoreCategoryList() {
		return new ApiMStoreCategoryList();
	}

	public static ApiMStoreCollectList getApiMStoreCollectList() {
		return new ApiMStoreCollectList();
	}

	public static ApiMStoreDetail getApiMStoreDetail() {
		return new ApiMStoreDetail();
	}

	public static ApiMStoreGoodsList getApiMStoreGoodsList() {
		return new ApiMStoreGoodsList();
	}

	public static ApiMStoreRecommendGoods getApiMStoreRecommendGoods() {
		return new ApiMStoreRecommendGoods();
	}

	public static ApiMStoreTicketList getApiMStoreTicketList() {
		return new ApiMStoreTicketList();
	}

	public static ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();
	}

	public static ApiMUserLevelList getApiMUserLevelList() {
		return new ApiMUserLevelList();
	}

	public static ApiMUserLotteryList getApiMUserLotteryList() {
		return new ApiMUserLotteryList();
	}

	public static ApiMUserSign getApiMUserSign() {
		return new ApiMUserSign();
	}

	public static ApiMUserStoreList getApiMUserStoreList() {
		return new ApiMUserStoreList();
	}

	public static ApiMModuleList getApiMModuleList() {
		return new ApiMModuleList();
	}

	public static ApiMCreditGoodsList getApiMCreditGoodsList() {
		return new ApiMCreditGoodsList();
	}

	public static ApiMRebateGoodsList getApiMRebateGoodsList() {
		return new ApiMRebateGoodsList();
	}

	public static ApiMTopicCateList getApiMTopicCateList() {
		return new ApiMTopicCateList();
	}

	public static ApiMVipGoodsList getApiMVipGoodsList() {
		return new ApiMVipGoodsList();
	}

	public static ApiHtcNewsList getApiHtcNewsList() {
		return new ApiHtcNewsList();
	}

	public static ApiHtcHouseKeepList getApiHtcHouseKeepList() {
		return new ApiHtcHouseKeepList();
	}

	/**
	 * The returned ApiMNotifyList takes the callback name as the third argument of load and a
	 * Double type as the fourth, then submits "MNotifyList"; calling set on it afterwards would
	 * null the stored context and parent.
	 */
	public static ApiMNotifyList getApiMNotifyList() {
		return new ApiMNotifyList();
	}
}
