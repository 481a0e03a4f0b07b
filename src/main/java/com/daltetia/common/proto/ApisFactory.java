// Hands out a fresh request wrapper for each server request the app makes.
package com.daltetia.common.proto;

import com.daltetia.common.proto.apis.ApiMActGoodsList;
import com.daltetia.common.proto.apis.ApiMCityList;
import com.daltetia.common.proto.apis.ApiMCityMatch;
import com.daltetia.common.proto.apis.ApiMCreditExchange;
import com.daltetia.common.proto.apis.ApiMEditAddress;
import com.daltetia.common.proto.apis.ApiMFeedback;
import com.daltetia.common.proto.apis.ApiMFocusList;
import com.daltetia.common.proto.apis.ApiMForgetPassword;
import com.daltetia.common.proto.apis.ApiMGetMobileMsg;
import com.daltetia.common.proto.apis.ApiMGetTicket;
import com.daltetia.common.proto.apis.ApiMGetUserInfo;
import com.daltetia.common.proto.apis.ApiMHasNews;
import com.daltetia.common.proto.apis.ApiMLogin;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.daltetia.common.proto.apis.ApiMRegist;
import com.daltetia.common.proto.apis.ApiMSysParams;
import com.daltetia.common.proto.apis.ApiMSysTicketList;
import com.daltetia.common.proto.apis.ApiMUpdateUser;
import com.daltetia.common.proto.apis.ApiMUploadFile;
import com.daltetia.common.proto.apis.ApiSAddCommentReply;
import com.daltetia.common.proto.apis.ApiSAddFriendCircle;
import com.daltetia.common.proto.apis.ApiSAddTopic;
import com.daltetia.common.proto.apis.ApiSAddTopicComment;
import com.daltetia.common.proto.apis.ApiSCommentReplys;
import com.daltetia.common.proto.apis.ApiSDelCircle;
import com.daltetia.common.proto.apis.ApiSDelCommentReply;
import com.daltetia.common.proto.apis.ApiSDelTopic;
import com.daltetia.common.proto.apis.ApiSDelTopicComment;
import com.daltetia.common.proto.apis.ApiSEditCirclePraise;
import com.daltetia.common.proto.apis.ApiSEditCommentPraise;
import com.daltetia.common.proto.apis.ApiSEditFriend;
import com.daltetia.common.proto.apis.ApiSEditTopicPraise;
import com.daltetia.common.proto.apis.ApiSForumDetail;
import com.daltetia.common.proto.apis.ApiSFriendCircles;
import com.daltetia.common.proto.apis.ApiSGetUserCircle;
import com.daltetia.common.proto.apis.ApiSGetUserInfo;
import com.daltetia.common.proto.apis.ApiSLabelMiniList;
import com.daltetia.common.proto.apis.ApiSLabelTopicList;
import com.daltetia.common.proto.apis.ApiSMyCircleNotifyList;
import com.daltetia.common.proto.apis.ApiSMyJoinTopicList;
import com.daltetia.common.proto.apis.ApiSMyNotifyList;
import com.daltetia.common.proto.apis.ApiSMyTopicList;
import com.daltetia.common.proto.apis.ApiSTopicComments;
import com.daltetia.common.proto.apis.ApiSTopicDetail;
import com.daltetia.common.proto.apis.ApiSTopicList;
import com.daltetia.common.proto.apis.ApiWmCateList;
import com.daltetia.common.proto.apis.ApiWmDelMyAddress;
import com.daltetia.common.proto.apis.ApiWmEditAddress;
import com.daltetia.common.proto.apis.ApiWmGoodsCommentList;
import com.daltetia.common.proto.apis.ApiWmMyAddressList;
import com.daltetia.common.proto.apis.ApiWmOrderInfo;
import com.daltetia.common.proto.apis.ApiWmOrderList;
import com.daltetia.common.proto.apis.ApiWmStoreCateList;
import com.daltetia.common.proto.apis.ApiWmStoreCommentList;
import com.daltetia.common.proto.apis.ApiWmStoreDetail;
import com.daltetia.common.proto.apis.ApiWmStoreList;
import com.daltetia.common.proto.apis.ApiWmUpdateOrder;
import com.daltetia.fx.proto.apis.ApiMAddConsult;
import com.daltetia.fx.proto.apis.ApiMCateGoodsList;
import com.daltetia.fx.proto.apis.ApiMLawyer;
import com.daltetia.fx.proto.apis.ApiMLawyerList;
import com.daltetia.fx.proto.apis.ApiMNearStore;
import com.daltetia.fx.proto.apis.ApiMRecommendStoreList;

/**
 * Static getters only, each creating one new request object with its no-argument constructor.
 * Nothing is cached, pooled or shared: two calls to the same getter give two distinct objects, and
 * the factory keeps no reference to either. Getters run in alphabetical order of the returned type
 * name across both imported apis packages, so a new getter belongs at its place in that order.
 */
public class ApisFactory {

	/**
	 * A new ApiMActGoodsList on every call; a caller that wants to reuse one must keep the
	 * instance itself.
	 */
	public static ApiMActGoodsList getApiMActGoodsList() {
		return new ApiMActGoodsList();
	}

	/**
	 * ApiMAddConsult is imported from the fx apis package, not the common one, yet it sits here by
	 * name among the common ApiM getters.
	 */
	public static ApiMAddConsult getApiMAddConsult() {
		return new ApiMAddConsult();
	}

	/**
	 * Also from the fx apis package. Six getters return fx types: ApiMAddConsult,
	 * ApiMCateGoodsList, ApiMLawyer, ApiMLawyerList, ApiMNearStore and ApiMRecommendStoreList.
	 */
	public static ApiMCateGoodsList getApiMCateGoodsList() {
		return new ApiMCateGoodsList();
	}

	public static ApiMCityList getApiMCityList() {
		return new ApiMCityList();
	}

	public static ApiMCityMatch getApiMCityMatch() {
		return new ApiMCityMatch();
	}

	public static ApiMCreditExchange getApiMCreditExchange() {
		return new ApiMCreditExchange();
	}

	/**
	 * ApiMEditAddress and ApiWmEditAddress are separate imported types whose names differ only in
	 * the prefix, so check the prefix before choosing a getter.
	 */
	public static ApiMEditAddress getApiMEditAddress() {
		return new ApiMEditAddress();
	}

	public static ApiMFeedback getApiMFeedback() {
		return new ApiMFeedback();
	}

	public static ApiMFocusList getApiMFocusList() {
		return new ApiMFocusList();
	}

	public static ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}

	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new ApiMGetMobileMsg();
	}

	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}

	/**
	 * Returns ApiMGetUserInfo, a different type from the ApiSGetUserInfo returned further down,
	 * even though the two names share everything after the prefix.
	 */
	public static ApiMGetUserInfo getApiMGetUserInfo() {
		return new ApiMGetUserInfo();
	}

	public static ApiMHasNews getApiMHasNews() {
		return new ApiMHasNews();
	}

	/**
	 * From the fx apis package. ApiMLawyer and ApiMLawyerList below are two separate types, each
	 * with its own getter.
	 */
	public static ApiMLawyer getApiMLawyer() {
		return new ApiMLawyer();
	}

	public static ApiMLawyerList getApiMLawyerList() {
		return new ApiMLawyerList();
	}

	public static ApiMLogin getApiMLogin() {
		return new ApiMLogin();
	}

	/**
	 * ApiMMyAddressList, not ApiWmMyAddressList. Both are imported, and each has its own getter in
	 * this class.
	 */
	public static ApiMMyAddressList getApiMMyAddressList() {
		return new ApiMMyAddressList();
	}

	/**
	 * From the fx apis package, like ApiMRecommendStoreList two getters below.
	 */
	public static ApiMNearStore getApiMNearStore() {
		return new ApiMNearStore();
	}

	public static ApiMRecommendStoreList getApiMRecommendStoreList() {
		return new ApiMRecommendStoreList();
	}

	public static ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}

	public static ApiMSysParams getApiMSysParams() {
		return new ApiMSysParams();
	}

	public static ApiMSysTicketList getApiMSysTicketList() {
		return new ApiMSysTicketList();
	}

	public static ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}

	/**
	 * Last of the ApiM getters. The ApiS group begins after it, still in name order.
	 */
	public static ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}

	/**
	 * First of the ApiS getters, all imported from the common apis package. Like the ApiM ones,
	 * each returns a fresh instance and holds no state.
	 */
	public static ApiSAddCommentReply getApiSAddCommentReply() {
		return new ApiSAddCommentReply();
	}

	public static ApiSAddFriendCircle getApiSAddFriendCircle() {
		return new ApiSAddFriendCircle();
	}

	public static ApiSAddTopic getApiSAddTopic() {
		return new ApiSAddTopic();
	}

	public static ApiSAddTopicComment getApiSAddTopicComment() {
		return new ApiSAddTopicComment();
	}

	public static ApiSCommentReplys getApiSCommentReplys() {
		return new ApiSCommentReplys();
	}

	public static ApiSDelCircle getApiSDelCircle() {
		return new ApiSDelCircle();
	}

	public static ApiSDelCommentReply getApiSDelCommentReply() {
		return new ApiSDelCommentReply();
	}

	public static ApiSDelTopic getApiSDelTopic() {
		return new ApiSDelTopic();
	}

	public static ApiSDelTopicComment getApiSDelTopicComment() {
		return new ApiSDelTopicComment();
	}

	public static ApiSEditCirclePraise getApiSEditCirclePraise() {
		return new ApiSEditCirclePraise();
	}

	public static ApiSEditCommentPraise getApiSEditCommentPraise() {
		return new ApiSEditCommentPraise();
	}

	public static ApiSEditFriend getApiSEditFriend() {
		return new ApiSEditFriend();
	}

	public static ApiSEditTopicPraise getApiSEditTopicPraise() {
		return new ApiSEditTopicPraise();
	}

	public static ApiSForumDetail getApiSForumDetail() {
		return new ApiSForumDetail();
	}

	public static ApiSFriendCircles getApiSFriendCircles() {
		return new ApiSFriendCircles();
	}

	public static ApiSGetUserCircle getApiSGetUserCircle() {
		return new ApiSGetUserCircle();
	}

	/**
	 * Returns ApiSGetUserInfo, a different type from the one getApiMGetUserInfo returns, so the
	 * two getters cannot be swapped.
	 */
	public static ApiSGetUserInfo getApiSGetUserInfo() {
		return new ApiSGetUserInfo();
	}

	public static ApiSLabelMiniList getApiSLabelMiniList() {
		return new ApiSLabelMiniList();
	}

	public static ApiSLabelTopicList getApiSLabelTopicList() {
		return new ApiSLabelTopicList();
	}

	public static ApiSMyCircleNotifyList getApiSMyCircleNotifyList() {
		return new ApiSMyCircleNotifyList();
	}

	public static ApiSMyJoinTopicList getApiSMyJoinTopicList() {
		return new ApiSMyJoinTopicList();
	}

	public static ApiSMyNotifyList getApiSMyNotifyList() {
		return new ApiSMyNotifyList();
	}

	public static ApiSMyTopicList getApiSMyTopicList() {
		return new ApiSMyTopicList();
	}

	public static ApiSTopicComments getApiSTopicComments() {
		return new ApiSTopicComments();
	}

	public static ApiSTopicDetail getApiSTopicDetail() {
		return new ApiSTopicDetail();
	}

	public static ApiSTopicList getApiSTopicList() {
		return new ApiSTopicList();
	}

	/**
	 * First of the ApiWm getters, all from the common apis package. Each is built on the spot, the
	 * same as every other getter here.
	 */
	public static ApiWmCateList getApiWmCateList() {
		return new ApiWmCateList();
	}

	/**
	 * New ApiWmDelMyAddress per call. Its imported type sits next to ApiWmMyAddressList and
	 * ApiWmEditAddress, which have their own getters.
	 */
	public static ApiWmDelMyAddress getApiWmDelMyAddress() {
		return new ApiWmDelMyAddress();
	}

	/**
	 * Returns ApiWmEditAddress, not the ApiMEditAddress from getApiMEditAddress.
	 */
	public static ApiWmEditAddress getApiWmEditAddress() {
		return new ApiWmEditAddress();
	}

	public static ApiWmGoodsCommentList getApiWmGoodsCommentList() {
		return new ApiWmGoodsCommentList();
	}

	/**
	 * Returns ApiWmMyAddressList, not the ApiMMyAddressList from getApiMMyAddressList.
	 */
	public static ApiWmMyAddressList getApiWmMyAddressList() {
		return new ApiWmMyAddressList();
	}

	public static ApiWmOrderInfo getApiWmOrderInfo() {
		return new ApiWmOrderInfo();
	}

	public static ApiWmOrderList getApiWmOrderList() {
		return new ApiWmOrderList();
	}

	public static ApiWmStoreCateList getApiWmStoreCateList() {
		return new ApiWmStoreCateList();
	}

	public static ApiWmStoreCommentList getApiWmStoreCommentList() {
		return new ApiWmStoreCommentList();
	}

	public static ApiWmStoreDetail getApiWmStoreDetail() {
		return new ApiWmStoreDetail();
	}

	public static ApiWmStoreList getApiWmStoreList() {
		return new ApiWmStoreList();
	}

	/**
	 * Last getter. A request type added to either apis package needs its own import above and a
	 * getter placed in name order.
	 */
	public static ApiWmUpdateOrder getApiWmUpdateOrder() {
		return new ApiWmUpdateOrder();
	}
}
