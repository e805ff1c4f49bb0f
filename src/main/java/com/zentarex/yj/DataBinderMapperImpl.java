package com.zentarex.yj;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chuanglan.shanyan_sdk.ListBookClassifyTopBindingImpl;
import com.chuanglan.shanyan_sdk.ListCmsDetailBinding;
import com.chuanglan.shanyan_sdk.TitleListDialogBinding;
import com.chuanglan.shanyan_sdk.DialogTitleBinding;
import com.chuanglan.shanyan_sdk.ViewRealizeOrderReturnAddressBindingImpl;
import com.chuanglan.shanyan_sdk.AuthOpenNoticeBinding;
import com.chuanglan.shanyan_sdk.DutchCommonDialogBindingImpl;
import com.chuanglan.shanyan_sdk.ActLivePreviewBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionMeetingBinding;
import com.chuanglan.shanyan_sdk.ActShareDiscountBindingImpl;
import com.chuanglan.shanyan_sdk.ActUserGlobalBindingImpl;
import com.chuanglan.shanyan_sdk.BookBannerBinding;
import com.chuanglan.shanyan_sdk.ListViewBinding;
import com.chuanglan.shanyan_sdk.InstallmentHowToPayBindingImpl;
import com.chuanglan.shanyan_sdk.BuyerAcExpChangeListBindingImpl;
import com.chuanglan.shanyan_sdk.FenxiaoDetailBinding;
import com.chuanglan.shanyan_sdk.ItemUgcGridBinding;
import com.chuanglan.shanyan_sdk.ShareFxShopBindingImpl;
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingImpl;
import com.chuanglan.shanyan_sdk.ChatGoodsBinding;
import com.chuanglan.shanyan_sdk.FxGoodsBinding;
import com.chuanglan.shanyan_sdk.CatalogItemBinding;
import com.chuanglan.shanyan_sdk.ChatUgcItemBinding2;
import com.chuanglan.shanyan_sdk.DetailPhoto6Binding;
import com.chuanglan.shanyan_sdk.ListFinalcialGoods2Binding;
import com.chuanglan.shanyan_sdk.ChooseOrderBindingImpl;
import com.chuanglan.shanyan_sdk.BookItemBinding2;
import com.chuanglan.shanyan_sdk.GiftItemBinding;
import com.chuanglan.shanyan_sdk.ListMeetGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.AcLiveHistoryBindingImpl;
import com.chuanglan.shanyan_sdk.ListPcnGoodsAttrBinding;
import com.chuanglan.shanyan_sdk.SpecAuctionItemBinding;
import com.chuanglan.shanyan_sdk.ListWaitUserBinding;
import com.chuanglan.shanyan_sdk.OrderAddressBinding;
import com.chuanglan.shanyan_sdk.SortBarBinding;
import com.chuanglan.shanyan_sdk.YoupinDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ActDepositRecBindingImpl;
import com.chuanglan.shanyan_sdk.ActivityCommonEmptyBindingImpl;
import com.chuanglan.shanyan_sdk.PayDialogBinding;
import com.chuanglan.shanyan_sdk.BlackListItemBinding2;
import com.chuanglan.shanyan_sdk.CourseItemBinding;
import com.chuanglan.shanyan_sdk.ItemHelpCutBinding;
import com.chuanglan.shanyan_sdk.RadioGroupBinding;
import com.chuanglan.shanyan_sdk.AddressCardBinding;
import com.chuanglan.shanyan_sdk.ItemMeetingAuction2BindingImpl;
import com.chuanglan.shanyan_sdk.ItemRealizeListBindingImpl;
import com.chuanglan.shanyan_sdk.MeetingBannerBinding;
import com.chuanglan.shanyan_sdk.UgcDetailPhotoBindingImpl;
import com.chuanglan.shanyan_sdk.ContentBinding;
import com.chuanglan.shanyan_sdk.ItemTitleBinding;
import com.chuanglan.shanyan_sdk.FragSellerAuthBindingImpl;
import com.chuanglan.shanyan_sdk.OneKeyLoginBinding;
import com.chuanglan.shanyan_sdk.SingleDiscountDetailBinding;
import com.chuanglan.shanyan_sdk.BookInfoBinding3;
import com.chuanglan.shanyan_sdk.ListCollectionBinding;
import com.chuanglan.shanyan_sdk.DialogCbgCatalogueBindingImpl;
import com.chuanglan.shanyan_sdk.FieldInputBindingImpl;
import com.chuanglan.shanyan_sdk.ViewRealizeOrderTopBindingImpl;
import com.chuanglan.shanyan_sdk.BargainGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.LabelItemBinding;
import com.chuanglan.shanyan_sdk.ResaleDetailVideoBindingImpl;
import com.chuanglan.shanyan_sdk.RecyclerFrameBinding;
import com.chuanglan.shanyan_sdk.FollowUserItemBinding;
import com.chuanglan.shanyan_sdk.ActPostUgcBindingImpl;
import com.chuanglan.shanyan_sdk.ActShareMoneyBindingImpl;
import com.chuanglan.shanyan_sdk.ActUserInterBindingImpl;
import com.chuanglan.shanyan_sdk.IncomeAllocSettingBinding;
import com.chuanglan.shanyan_sdk.ExpChangeEditBinding;
import com.chuanglan.shanyan_sdk.UploadPhotoItemBinding;
import com.chuanglan.shanyan_sdk.ShopHeaderBinding;
import com.chuanglan.shanyan_sdk.GoodsReportBinding;
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingImpl;
import com.chuanglan.shanyan_sdk.ChatInnerOrderBindingImpl;
import com.chuanglan.shanyan_sdk.LinkmicApplicantDialogBindingImpl;
import com.chuanglan.shanyan_sdk.ChatFxGoodsItemBinding;
import com.chuanglan.shanyan_sdk.AucsucItemBinding;
import com.chuanglan.shanyan_sdk.ImageGridBinding;
import com.chuanglan.shanyan_sdk.FinancialGoodsItemBinding3;
import com.chuanglan.shanyan_sdk.MarketStallItemBinding;
import com.chuanglan.shanyan_sdk.GlobalBillDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ListLiveMallGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.UgcItemBinding3;
import com.chuanglan.shanyan_sdk.RecyclerSwipeLayoutBinding;
import com.chuanglan.shanyan_sdk.ListPcnGoodsBinding;
import com.chuanglan.shanyan_sdk.ListSpuAttrBindingImpl;
import com.chuanglan.shanyan_sdk.ListWtpGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.RepaymentAmountBindingImpl;
import com.chuanglan.shanyan_sdk.MagicTabBinding2;
import com.chuanglan.shanyan_sdk.BookClassifyBinding2;
import com.chuanglan.shanyan_sdk.TwoButtonBinding;
import com.chuanglan.shanyan_sdk.ActDetectObjectBindingImpl;
import com.chuanglan.shanyan_sdk.EmptyHalfBindingImpl;
import com.chuanglan.shanyan_sdk.ReturnExpressBindingImpl;
import com.chuanglan.shanyan_sdk.BankAccountBinding;
import com.chuanglan.shanyan_sdk.LiveMallGoodsItemBinding2;
import com.chuanglan.shanyan_sdk.DutchPanelBinding;
import com.chuanglan.shanyan_sdk.SearchDutchGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.ItemBreakContactBinding;
import com.chuanglan.shanyan_sdk.ExpChangeItemBinding2;
import com.chuanglan.shanyan_sdk.AuctionItemBinding2;
import com.chuanglan.shanyan_sdk.AuctionItemBinding3;
import com.chuanglan.shanyan_sdk.PicturePickerDialogBinding;
import com.chuanglan.shanyan_sdk.RecExpertsItemBinding;
import com.chuanglan.shanyan_sdk.UgcDetailBinding;
import com.chuanglan.shanyan_sdk.ItemTitleBindingImpl;
import com.chuanglan.shanyan_sdk.FragYoupinBindingImpl;
import com.chuanglan.shanyan_sdk.DoneItemBinding;
import com.chuanglan.shanyan_sdk.CardStatusBinding;
import com.chuanglan.shanyan_sdk.BookInfoItemBinding;
import com.chuanglan.shanyan_sdk.WebViewBinding2;
import com.chuanglan.shanyan_sdk.DialogChatAppraisalBindingImpl;
import com.chuanglan.shanyan_sdk.ChooseRedpackTypeBindingImpl;
import com.chuanglan.shanyan_sdk.SearchFilterBinding;
import com.chuanglan.shanyan_sdk.SwipeRefreshListBindingImpl;
import com.chuanglan.shanyan_sdk.SwipeRecyclerBinding2;
import com.chuanglan.shanyan_sdk.YearMonthWheelBindingImpl;
import com.chuanglan.shanyan_sdk.ActMallListBindingImpl;
import com.chuanglan.shanyan_sdk.ActRcmdDetailBindingImpl;
import com.chuanglan.shanyan_sdk.FollowShopItemBinding;
import com.chuanglan.shanyan_sdk.UserCenterHeaderBinding;
import com.chuanglan.shanyan_sdk.ActivityCouponAnchorCreateBindingImpl;
import com.chuanglan.shanyan_sdk.BottomAnchorCouponBagBindingImpl;
import com.chuanglan.shanyan_sdk.SearchPanelBinding;
import com.chuanglan.shanyan_sdk.FenxiaoManagerBinding;
import com.chuanglan.shanyan_sdk.AuthenticTaskItemBinding;
import com.chuanglan.shanyan_sdk.ExpertInfoBinding;
import com.chuanglan.shanyan_sdk.PtjdItemBinding;
import com.chuanglan.shanyan_sdk.AuctionItemBinding17;
import com.chuanglan.shanyan_sdk.ApplyRealizeBindingImpl;
import com.chuanglan.shanyan_sdk.FragmentRefreshBinding;
import com.chuanglan.shanyan_sdk.ChatInnerUgcBindingImpl;
import com.chuanglan.shanyan_sdk.LinkmicMenuDialogBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionGoodsBinding;
import com.chuanglan.shanyan_sdk.ImageGridBinding2;
import com.chuanglan.shanyan_sdk.SellerListItemBindingImpl;
import com.chuanglan.shanyan_sdk.ListFinalcialOrderBinding;
import com.chuanglan.shanyan_sdk.ProductItemBinding;
import com.chuanglan.shanyan_sdk.ListLiveRecordBinding;
import com.chuanglan.shanyan_sdk.AuctionGroupGoodsBinding2;
import com.chuanglan.shanyan_sdk.AcLiveTaskHistoryBindingImpl;
import com.chuanglan.shanyan_sdk.ListPcnGroupBinding;
import com.chuanglan.shanyan_sdk.ListStrCategoryBinding;
import com.chuanglan.shanyan_sdk.MeetingItemBinding;
import com.chuanglan.shanyan_sdk.AuctionProgressBinding;
import com.chuanglan.shanyan_sdk.SearchTabsBinding;
import com.chuanglan.shanyan_sdk.LiveDutchBinding;
import com.chuanglan.shanyan_sdk.ProductAttrEditBinding;
import com.chuanglan.shanyan_sdk.CreateGoodsForOrderBindingImpl;
import com.chuanglan.shanyan_sdk.ItemAcceleratedBindingImpl;
import com.chuanglan.shanyan_sdk.PayDepositWtpBinding;
import com.chuanglan.shanyan_sdk.BrowserHistoryItemBinding2;
import com.chuanglan.shanyan_sdk.ExpertItemBinding2;
import com.chuanglan.shanyan_sdk.SysIconBinding2;
import com.chuanglan.shanyan_sdk.MyCircleItemBinding;
import com.chuanglan.shanyan_sdk.PickDateBindingImpl;
import com.chuanglan.shanyan_sdk.ItemSecSpecAuctionBinding;
import com.chuanglan.shanyan_sdk.UgcDetailVideoBindingImpl;
import com.chuanglan.shanyan_sdk.UserNicknameBindingImpl;
import com.chuanglan.shanyan_sdk.PageTabBinding;
import com.chuanglan.shanyan_sdk.LiveCenterBinding;
import com.chuanglan.shanyan_sdk.FragmentAccountBindingImpl;
import com.chuanglan.shanyan_sdk.DepositRuleBinding;
import com.chuanglan.shanyan_sdk.SearchBinding3;
import com.chuanglan.shanyan_sdk.FxStoreListFragBindingImpl;
import com.chuanglan.shanyan_sdk.ListBookTextBindingImpl;
import com.chuanglan.shanyan_sdk.DialogChatGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.RealizeListBindingImpl;
import com.chuanglan.shanyan_sdk.DialogResaleServiceEnsureBinding;
import com.chuanglan.shanyan_sdk.LiveAuctionDetailBinding;
import com.chuanglan.shanyan_sdk.DutchDepositBinding;
import com.chuanglan.shanyan_sdk.ActShopListBindingImpl;
import com.chuanglan.shanyan_sdk.OrderFlowBinding;
import com.chuanglan.shanyan_sdk.AuctionGroupBinding;
import com.chuanglan.shanyan_sdk.FinanceFormBinding;
import com.chuanglan.shanyan_sdk.AuctionMeetingItemBinding;
import com.chuanglan.shanyan_sdk.UgcVideoPlayerBinding;
import com.chuanglan.shanyan_sdk.LiveItemBindingImpl;
import com.chuanglan.shanyan_sdk.AccessGoodsItemBinding;
import com.chuanglan.shanyan_sdk.IndexTabBinding;
import com.chuanglan.shanyan_sdk.CouponDiscountBinding2;
import com.chuanglan.shanyan_sdk.AuctionImagesBinding;
import com.chuanglan.shanyan_sdk.CurrencyInfoItemBinding;
import com.chuanglan.shanyan_sdk.ListGoodsReportBinding;
import com.chuanglan.shanyan_sdk.LoanPeriodBinding2;
import com.chuanglan.shanyan_sdk.MeetingListItemBinding;
import com.chuanglan.shanyan_sdk.AcLookSameBindingImpl;
import com.chuanglan.shanyan_sdk.GoodsSquareActBindingImpl;
import com.chuanglan.shanyan_sdk.ListPcnMeetBinding;
import com.chuanglan.shanyan_sdk.TextLabelBinding;
import com.chuanglan.shanyan_sdk.ListYoupinRcmdBinding;
import com.chuanglan.shanyan_sdk.RepaymentDetailBinding2;
import com.chuanglan.shanyan_sdk.AppreciateHomeBindingImpl;
import com.chuanglan.shanyan_sdk.ChatWindowBinding;
import com.chuanglan.shanyan_sdk.DescriptionBinding;
import com.chuanglan.shanyan_sdk.ReturnKeepPriceBindingImpl;
import com.chuanglan.shanyan_sdk.CouponAvailableBindingImpl;
import com.chuanglan.shanyan_sdk.ActivityFullCutCreateBindingImpl;
import com.chuanglan.shanyan_sdk.BrowserHisFooterBinding;
import com.chuanglan.shanyan_sdk.DutchDepositBinding3;
import com.chuanglan.shanyan_sdk.AuctionBannerBinding2;
import com.chuanglan.shanyan_sdk.FinancialGoodsBinding2;
import com.chuanglan.shanyan_sdk.ClassifyItemBinding;
import com.chuanglan.shanyan_sdk.ItemExpertJsBindingImpl;
import com.chuanglan.shanyan_sdk.PenaltyComputeTipsBinding;
import com.chuanglan.shanyan_sdk.ItemHomeMsgBinding;
import com.chuanglan.shanyan_sdk.MainTabBinding;
import com.chuanglan.shanyan_sdk.MyYoupinItemBinding;
import com.chuanglan.shanyan_sdk.ShopLevelInfoBinding2;
import com.chuanglan.shanyan_sdk.ItemAppraisalDetailBinding;
import com.chuanglan.shanyan_sdk.ShopMemberBindingImpl;
import com.chuanglan.shanyan_sdk.ChatActionsBinding;
import com.chuanglan.shanyan_sdk.ChatGoodsBinding3;
import com.chuanglan.shanyan_sdk.FxInvitePosterActBinding;
import com.chuanglan.shanyan_sdk.ListBotmEmptyBindingImpl;
import com.chuanglan.shanyan_sdk.ChooseInterestBindingImpl;
import com.chuanglan.shanyan_sdk.RadioOptionsBinding;
import com.chuanglan.shanyan_sdk.ListFudaiAuserBinding;
import com.chuanglan.shanyan_sdk.CommentSwipeBinding;
import com.chuanglan.shanyan_sdk.ShareDialogBinding;
import com.chuanglan.shanyan_sdk.EmptyLoginBinding;
import com.chuanglan.shanyan_sdk.ActMiddlewareBindingImpl;
import com.chuanglan.shanyan_sdk.RepaymentDetailBinding3;
import com.chuanglan.shanyan_sdk.CoopWayBinding;
import com.chuanglan.shanyan_sdk.ActShopReportsBindingImpl;
import com.chuanglan.shanyan_sdk.ExpressInfoBinding;
import com.chuanglan.shanyan_sdk.ActYjbBinding;
import com.chuanglan.shanyan_sdk.FinanceItemBinding;
import com.chuanglan.shanyan_sdk.AlterFxPriceDialogBinding;
import com.chuanglan.shanyan_sdk.FenxiaoItemBinding;
import com.chuanglan.shanyan_sdk.UserSearchItemBinding;
import com.chuanglan.shanyan_sdk.SetPrivacyBindingImpl;
import com.chuanglan.shanyan_sdk.ToggleDialogBinding;
import com.chuanglan.shanyan_sdk.LiveItemBinding2;
import com.chuanglan.shanyan_sdk.AuctionSettingsBinding;
import com.chuanglan.shanyan_sdk.ListAccountRecordBinding;
import com.chuanglan.shanyan_sdk.MyRealizeListBindingImpl;
import com.chuanglan.shanyan_sdk.ListBatchOrderBindingImpl;
import com.chuanglan.shanyan_sdk.SmartRefreshBinding;
import com.chuanglan.shanyan_sdk.DepositExplainBinding2;
import com.chuanglan.shanyan_sdk.ChooseShoperDialogBindingImpl;
import com.chuanglan.shanyan_sdk.ListHotChatBinding;
import com.chuanglan.shanyan_sdk.LoanRateItemBinding;
import com.chuanglan.shanyan_sdk.ListMemberIncomeBinding;
import com.chuanglan.shanyan_sdk.MyAllAntiqueBindingImpl;
import com.chuanglan.shanyan_sdk.GoodsSquareFilterFragBindingImpl;
import com.chuanglan.shanyan_sdk.PhotoProofItemBindingImpl;
import com.chuanglan.shanyan_sdk.ListThumbImgBinding;
import com.chuanglan.shanyan_sdk.RemoveFansDialogBinding;
import com.chuanglan.shanyan_sdk.ActArbitrationBindingImpl;
import com.chuanglan.shanyan_sdk.ClickBindingImpl;
import com.chuanglan.shanyan_sdk.ActCheckProofBindingImpl;
import com.chuanglan.shanyan_sdk.CounterGoodsListBindingImpl;
import com.chuanglan.shanyan_sdk.ErrorYjBindingImpl;
import com.chuanglan.shanyan_sdk.AddCardCbgBindingImpl;
import com.chuanglan.shanyan_sdk.ItemAdvertiseBinding;
import com.chuanglan.shanyan_sdk.RankItemBinding;
import com.chuanglan.shanyan_sdk.FansItemBinding;
import com.chuanglan.shanyan_sdk.ItemHomeMsgErrorBinding;
import com.chuanglan.shanyan_sdk.LiveItemBinding4;
import com.chuanglan.shanyan_sdk.ItemShareDiscountBinding;
import com.chuanglan.shanyan_sdk.MeetingKefuBindingImpl;
import com.chuanglan.shanyan_sdk.CourseItemBinding2;
import com.chuanglan.shanyan_sdk.CaptchaDialogBinding2;
import com.chuanglan.shanyan_sdk.ShopMemberEmptyBindingImpl;
import com.chuanglan.shanyan_sdk.SimpleTabPagerActBindingImpl;
import com.chuanglan.shanyan_sdk.ExpertCourseItemBinding;
import com.chuanglan.shanyan_sdk.SpecialResaleBindingImpl;
import com.chuanglan.shanyan_sdk.ChooseBankBindingImpl;
import com.chuanglan.shanyan_sdk.DialogDepositBinding;
import com.chuanglan.shanyan_sdk.RealizeSuccessfulApplicationBindingImpl;
import com.chuanglan.shanyan_sdk.DialogShareDiscountBinding;
import com.chuanglan.shanyan_sdk.RedpackNoticeBinding;
import com.chuanglan.shanyan_sdk.ExpertDetailBinding;
import com.chuanglan.shanyan_sdk.ActModifyPwdBindingImpl;
import com.chuanglan.shanyan_sdk.ActRepaymentBindingImpl;
import com.chuanglan.shanyan_sdk.ActSysWebBindingImpl;
import com.chuanglan.shanyan_sdk.FinanceItemBinding2;
import com.chuanglan.shanyan_sdk.BookDetailBinding;
import com.chuanglan.shanyan_sdk.TabPagerSheetBinding;
import com.chuanglan.shanyan_sdk.SwipeListBinding4;
import com.chuanglan.shanyan_sdk.PushDialogBinding;
import com.chuanglan.shanyan_sdk.SellerUploadLisenceBindingImpl;
import com.chuanglan.shanyan_sdk.ItemViewTimeTypeBinding;
import com.chuanglan.shanyan_sdk.UgcSendCommentBindingImpl;
import com.chuanglan.shanyan_sdk.FragFilterMeetingBinding;
import com.chuanglan.shanyan_sdk.FragmentCouponAnchorBindingImpl;
import com.chuanglan.shanyan_sdk.FudaiFailDialgBindingImpl;
import com.chuanglan.shanyan_sdk.ListAdjustIv2Binding;
import com.chuanglan.shanyan_sdk.OrderCouponBinding;
import com.chuanglan.shanyan_sdk.ListDepositGoodsBinding;
import com.chuanglan.shanyan_sdk.ListFxAttrBinding;
import com.chuanglan.shanyan_sdk.ListHotTopicBinding;
import com.chuanglan.shanyan_sdk.RepaymentInfoBinding;
import com.chuanglan.shanyan_sdk.ListMyCmtUgcBinding;
import com.chuanglan.shanyan_sdk.AcShopAnnounceBindingImpl;
import com.chuanglan.shanyan_sdk.FenxiaoFilterBinding;
import com.chuanglan.shanyan_sdk.RenewalItemBinding;
import com.chuanglan.shanyan_sdk.TopicItemBinding;
import com.chuanglan.shanyan_sdk.LiveCouponBagBindingImpl;
import com.chuanglan.shanyan_sdk.CalendarMeetingBinding;
import com.chuanglan.shanyan_sdk.BlankCardBinding2;
import com.chuanglan.shanyan_sdk.ActCommonSearchBindingImpl;
import com.chuanglan.shanyan_sdk.EmptyNoneBinding;
import com.chuanglan.shanyan_sdk.LiveRoomInfoBindingImpl;
import com.chuanglan.shanyan_sdk.EvaRecordBindingImpl;
import com.chuanglan.shanyan_sdk.ItemAdvertiseLiveBinding;
import com.chuanglan.shanyan_sdk.SearchBarBinding;
import com.chuanglan.shanyan_sdk.ChatAppraisalBinding;
import com.chuanglan.shanyan_sdk.CheckableGroupBinding;
import com.chuanglan.shanyan_sdk.FreezeListItemBinding2;
import com.chuanglan.shanyan_sdk.HongbaoOpenItemBinding2;
import com.chuanglan.shanyan_sdk.OrderListItemBinding3;
import com.chuanglan.shanyan_sdk.FinanceExpressBinding;
import com.chuanglan.shanyan_sdk.SellerListItemBinding2;
import com.chuanglan.shanyan_sdk.SharePictureBindingImpl;
import com.chuanglan.shanyan_sdk.ApplyCoAuctionBindingImpl;
import com.chuanglan.shanyan_sdk.MultyApprePayActBinding;
import com.chuanglan.shanyan_sdk.ContainerFragmentBinding;
import com.chuanglan.shanyan_sdk.SimpleTabPagerBindingImpl;
import com.chuanglan.shanyan_sdk.ChatRowLeftBinding;
import com.chuanglan.shanyan_sdk.FxStatisBindingImpl;
import com.chuanglan.shanyan_sdk.TopSectionBinding;
import com.chuanglan.shanyan_sdk.GoodsOrderItemBinding;
import com.chuanglan.shanyan_sdk.CloseDialogBinding;
import com.chuanglan.shanyan_sdk.CircleLoginTopBinding;
import com.chuanglan.shanyan_sdk.RedpackRecordBindingImpl;
import com.chuanglan.shanyan_sdk.ActGmallCateBindingImpl;
import com.chuanglan.shanyan_sdk.ActOrderBindingImpl;
import com.chuanglan.shanyan_sdk.LoadMoreFooterBindingImpl;
import com.chuanglan.shanyan_sdk.ActReportsDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ActTakePhotoBindingImpl;
import com.chuanglan.shanyan_sdk.SwipeListBinding5;
import com.chuanglan.shanyan_sdk.BottomCouponBagFragemntBinding;
import com.chuanglan.shanyan_sdk.DutchSettingBinding;
import com.chuanglan.shanyan_sdk.ExpertDetailBinding2;
import com.chuanglan.shanyan_sdk.EditTextBindingImpl;
import com.chuanglan.shanyan_sdk.ItemViewerHbRecordBindingImpl;
import com.chuanglan.shanyan_sdk.SearchToolbarBinding2;
import com.chuanglan.shanyan_sdk.UserGmarketBindingImpl;
import com.chuanglan.shanyan_sdk.ApplyIndividualBindingImpl;
import com.chuanglan.shanyan_sdk.FragmentHbAnchorRecordBindingImpl;
import com.chuanglan.shanyan_sdk.MineBannerBinding;
import com.chuanglan.shanyan_sdk.FudaiSucDialgBindingImpl;
import com.chuanglan.shanyan_sdk.ChatRowApplyFxLeftBinding;
import com.chuanglan.shanyan_sdk.ListAdjustIv4Binding;
import com.chuanglan.shanyan_sdk.OrderListItemBinding5;
import com.chuanglan.shanyan_sdk.RechargeRecordItemBinding2;
import com.chuanglan.shanyan_sdk.ListFxGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.ListIncomeDetailsBinding;
import com.chuanglan.shanyan_sdk.LoanFeeItemBinding;
import com.chuanglan.shanyan_sdk.MortgageInfoBinding;
import com.chuanglan.shanyan_sdk.PersonalInfoBinding;
import com.chuanglan.shanyan_sdk.RepayRecordBinding;
import com.chuanglan.shanyan_sdk.ListTopicMemberBindingImpl;
import com.chuanglan.shanyan_sdk.TextRecyclerBinding;
import com.chuanglan.shanyan_sdk.SortFilterBinding;
import com.chuanglan.shanyan_sdk.ActCounterHomeBindingImpl;
import com.chuanglan.shanyan_sdk.LiveControlBinding;
import com.chuanglan.shanyan_sdk.EmptyNormalBinding;
import com.chuanglan.shanyan_sdk.ItemAnchorCouponBinding;
import com.chuanglan.shanyan_sdk.ItemChatGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.OrderGroupBinding;
import com.chuanglan.shanyan_sdk.OrderSelectBinding;
import com.chuanglan.shanyan_sdk.DateGroupItemBinding;
import com.chuanglan.shanyan_sdk.BlackListItemBinding3;
import com.chuanglan.shanyan_sdk.FenxiaoTabBinding;
import com.chuanglan.shanyan_sdk.OrderFlowItemBinding;
import com.chuanglan.shanyan_sdk.ItemShop3Binding;
import com.chuanglan.shanyan_sdk.SearchInputBinding;
import com.chuanglan.shanyan_sdk.ShopStaffMenuBindingImpl;
import com.chuanglan.shanyan_sdk.AppraiseSearchBindingImpl;
import com.chuanglan.shanyan_sdk.FxLiveGoodsDialogBindingImpl;
import com.chuanglan.shanyan_sdk.CampaignItemBinding2;
import com.chuanglan.shanyan_sdk.PasswordInputBindingImpl;
import com.chuanglan.shanyan_sdk.ViewRealizeLogisticsInfoBindingImpl;
import com.chuanglan.shanyan_sdk.DialogShopBarcodeBindingImpl;
import com.chuanglan.shanyan_sdk.TopicHomeBinding;
import com.chuanglan.shanyan_sdk.PicItemBinding;
import com.chuanglan.shanyan_sdk.ActGmgoodsDetailBindingImpl;
import com.chuanglan.shanyan_sdk.DualImageBinding;
import com.chuanglan.shanyan_sdk.TipsItemBinding;
import com.chuanglan.shanyan_sdk.VideoViewBinding;
import com.chuanglan.shanyan_sdk.ActResaleDetailBindingImpl;
import com.chuanglan.shanyan_sdk.TopicFragmentBinding;
import com.chuanglan.shanyan_sdk.CounterHomeTopBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionDetailBindingImpl;
import com.chuanglan.shanyan_sdk.BottomCouponBagOldBinding;
import com.chuanglan.shanyan_sdk.LoanRepayBindingImpl;
import com.chuanglan.shanyan_sdk.AnchorMenuBinding;
import com.chuanglan.shanyan_sdk.BannerLayoutBinding2;
import com.chuanglan.shanyan_sdk.LiveItemBinding3;
import com.chuanglan.shanyan_sdk.FragMsgBindingImpl;
import com.chuanglan.shanyan_sdk.FragmentContainerBinding2;
import com.chuanglan.shanyan_sdk.SimpleTextActBindingImpl;
import com.chuanglan.shanyan_sdk.ChatRowApplyFxRightBinding;
import com.chuanglan.shanyan_sdk.ListAiChatAnswerBinding;
import com.chuanglan.shanyan_sdk.ExplainItemBinding;
import com.chuanglan.shanyan_sdk.OrderItemBinding;
import com.chuanglan.shanyan_sdk.NoticeSettingBindingImpl;
import com.chuanglan.shanyan_sdk.ListInstallmentBindingImpl;
import com.chuanglan.shanyan_sdk.FeeItemBinding;
import com.chuanglan.shanyan_sdk.BillItemBinding;
import com.chuanglan.shanyan_sdk.AcShopInfoBindingImpl;
import com.chuanglan.shanyan_sdk.BannerItemBinding;
import com.chuanglan.shanyan_sdk.FinancialOrderItemBinding;
import com.chuanglan.shanyan_sdk.ActBatchPayBindingImpl;
import com.chuanglan.shanyan_sdk.ActCouponBindingImpl;
import com.chuanglan.shanyan_sdk.CouponItemBinding;
import com.chuanglan.shanyan_sdk.ChatOrderRowBinding;
import com.chuanglan.shanyan_sdk.PcnSearchFilterBinding;
import com.chuanglan.shanyan_sdk.SearchInputBinding2;
import com.chuanglan.shanyan_sdk.AuctionItemBinding8;
import com.chuanglan.shanyan_sdk.SellerItemBinding;
import com.chuanglan.shanyan_sdk.AuctionGoodsItemBinding;
import com.chuanglan.shanyan_sdk.ItemShopStaffBinding;
import com.chuanglan.shanyan_sdk.RadioGroupBindingImpl;
import com.chuanglan.shanyan_sdk.SellerCenterBinding;
import com.chuanglan.shanyan_sdk.RateComputeTipsBindingImpl;
import com.chuanglan.shanyan_sdk.AuthenticTaskBinding;
import com.chuanglan.shanyan_sdk.ItemFrameBinding;
import com.chuanglan.shanyan_sdk.PopupBannerBinding;
import com.chuanglan.shanyan_sdk.LiveHongbaoBottomAnchorBinding;
import com.chuanglan.shanyan_sdk.GhostHomeBinding;
import com.chuanglan.shanyan_sdk.CourierAddressBinding;
import com.chuanglan.shanyan_sdk.CancelListBinding;
import com.chuanglan.shanyan_sdk.ObjectSearchPageBindingImpl;
import com.chuanglan.shanyan_sdk.MortgageDetailScreenBindingImpl;
import com.chuanglan.shanyan_sdk.ActGoodsStickTopBindingImpl;
import com.chuanglan.shanyan_sdk.EmptyRepayBinding;
import com.chuanglan.shanyan_sdk.LiveStartTipsBindingImpl;
import com.chuanglan.shanyan_sdk.ActPcnAiHomeBindingImpl;
import com.chuanglan.shanyan_sdk.TextPairBinding4;
import com.chuanglan.shanyan_sdk.ThirdPushInfoBindingImpl;
import com.chuanglan.shanyan_sdk.ActResaleSectionBindingImpl;
import com.chuanglan.shanyan_sdk.ActTopicMemberBindingImpl;
import com.chuanglan.shanyan_sdk.CounterSearchBindingImpl;
import com.chuanglan.shanyan_sdk.CreateLiveChargeBindingImpl;
import com.chuanglan.shanyan_sdk.LoanInfoBinding;
import com.chuanglan.shanyan_sdk.PermissionTipsBindingImpl;
import com.chuanglan.shanyan_sdk.SellCollectionBindingImpl;
import com.chuanglan.shanyan_sdk.FidelityCardDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ItemWalletBinding;
import com.chuanglan.shanyan_sdk.DepositDaysBinding;
import com.chuanglan.shanyan_sdk.FragMsgTopBindingImpl;
import com.chuanglan.shanyan_sdk.ApplyInstituteBindingImpl;
import com.chuanglan.shanyan_sdk.UserSimpleAuctionHouseBindingImpl;
import com.chuanglan.shanyan_sdk.FudaiUserDialgBindingImpl;
import com.chuanglan.shanyan_sdk.ViewPagerBinding3;
import com.chuanglan.shanyan_sdk.ListAiChatPicBinding;
import com.chuanglan.shanyan_sdk.OrderItemBinding2;
import com.chuanglan.shanyan_sdk.SpuAttrBinding;
import com.chuanglan.shanyan_sdk.ListDutchCalalogBindingImpl;
import com.chuanglan.shanyan_sdk.ListFxRuleBindingImpl;
import com.chuanglan.shanyan_sdk.ListInvMemberBindingImpl;
import com.chuanglan.shanyan_sdk.RepaymentFeeItemBinding;
import com.chuanglan.shanyan_sdk.AcBAuthBindingImpl;
import com.chuanglan.shanyan_sdk.ListOuterAuctionBinding;
import com.chuanglan.shanyan_sdk.TopicItemBindingImpl;
import com.chuanglan.shanyan_sdk.RefuseEvaluateBindingImpl;
import com.chuanglan.shanyan_sdk.CommentItemBinding;
import com.chuanglan.shanyan_sdk.ActBatchSendoutBindingImpl;
import com.chuanglan.shanyan_sdk.BottomBarBinding;
import com.chuanglan.shanyan_sdk.BannerSwipeBinding;
import com.chuanglan.shanyan_sdk.BidNoticeBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionItemBinding10;
import com.chuanglan.shanyan_sdk.InsetGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.HongBaoItemBinding;
import com.chuanglan.shanyan_sdk.ItemCircleBinding;
import com.chuanglan.shanyan_sdk.AuctionItemBinding12;
import com.chuanglan.shanyan_sdk.ItemLiveHistoryBinding;
import com.chuanglan.shanyan_sdk.AuctionQdItemBinding;
import com.chuanglan.shanyan_sdk.ItemSortingGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.UgcArticleTopBindingImpl;
import com.chuanglan.shanyan_sdk.ShopStaffItemBinding3;
import com.chuanglan.shanyan_sdk.AuthenticTaskItemBinding2;
import com.chuanglan.shanyan_sdk.SearchTabsBinding2;
import com.chuanglan.shanyan_sdk.ListCharBinding;
import com.chuanglan.shanyan_sdk.DialogAntiqueAddBinding;
import com.chuanglan.shanyan_sdk.PayTypeBinding;
import com.chuanglan.shanyan_sdk.BottomButtonsBinding;
import com.chuanglan.shanyan_sdk.CoCollectionBinding;
import com.chuanglan.shanyan_sdk.DutchAuctionBinding;
import com.chuanglan.shanyan_sdk.ActHostBindingImpl;
import com.chuanglan.shanyan_sdk.LiveStatisticBinding;
import com.chuanglan.shanyan_sdk.ActPcnAiResultBindingImpl;
import com.chuanglan.shanyan_sdk.LiveApplyDetailBinding;
import com.chuanglan.shanyan_sdk.InputFormBinding;
import com.chuanglan.shanyan_sdk.ActUgcDetailBindingImpl;
import com.chuanglan.shanyan_sdk.TipsDialogBindingImpl;
import com.chuanglan.shanyan_sdk.ToggleItemBinding;
import com.chuanglan.shanyan_sdk.PcnFilterBinding;
import com.chuanglan.shanyan_sdk.InputDialogBindingImpl;
import com.chuanglan.shanyan_sdk.FinancialGoodsDetailBinding;
import com.chuanglan.shanyan_sdk.ItemYoupinBinding;
import com.chuanglan.shanyan_sdk.MeetingSectionTopBinding;
import com.chuanglan.shanyan_sdk.ItemAuctionDetailBinding;
import com.chuanglan.shanyan_sdk.LoanDetailBinding;
import com.chuanglan.shanyan_sdk.DialogBinding;
import com.chuanglan.shanyan_sdk.AppraisalItemBinding;
import com.chuanglan.shanyan_sdk.ListArticleImageBinding;
import com.chuanglan.shanyan_sdk.ChatOrderBinding3;
import com.chuanglan.shanyan_sdk.AuctionItemBinding18;
import com.chuanglan.shanyan_sdk.EmotionItemBinding;
import com.chuanglan.shanyan_sdk.ListFxStoreGoodsBinding;
import com.chuanglan.shanyan_sdk.LoanFeeItemBinding2;
import com.chuanglan.shanyan_sdk.RecyclerLayoutBinding3;
import com.chuanglan.shanyan_sdk.ListPcnCityBindingImpl;
import com.chuanglan.shanyan_sdk.AcceleratedPaymentDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ShopLevelItemBinding;
import com.chuanglan.shanyan_sdk.AuctionItemBinding15;
import com.chuanglan.shanyan_sdk.ActBidAcntBindingImpl;
import com.chuanglan.shanyan_sdk.SearchFieldBinding;
import com.chuanglan.shanyan_sdk.ActCreateCounterGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.ShopInfoItemBinding;
import com.chuanglan.shanyan_sdk.ActivityShareDiscountDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ShopPopupBinding;
import com.chuanglan.shanyan_sdk.AuctionGoodsBinding3;
import com.chuanglan.shanyan_sdk.ItemApsHistoryBindingImpl;
import com.chuanglan.shanyan_sdk.BuyFixedPriceGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.CouponBottomItemBinding;
import com.chuanglan.shanyan_sdk.GoodsKindsItemBinding;
import com.chuanglan.shanyan_sdk.ItemLiveTaskBinding;
import com.chuanglan.shanyan_sdk.DictItemBinding2;
import com.chuanglan.shanyan_sdk.ItemSpecResaleBinding;
import com.chuanglan.shanyan_sdk.UGCDetailBindingImpl;
import com.chuanglan.shanyan_sdk.UpshelveDialogBinding;
import com.chuanglan.shanyan_sdk.UserExpertShareWxBinding;
import com.chuanglan.shanyan_sdk.FragRecommendBinding;
import com.chuanglan.shanyan_sdk.FragmentShopListBindingImpl;
import com.chuanglan.shanyan_sdk.SimpleRcmdBindingImpl;
import com.chuanglan.shanyan_sdk.LinkUserPageBinding;
import com.chuanglan.shanyan_sdk.AuctionCheckRowBinding;
import com.chuanglan.shanyan_sdk.DialogAucCatalogBinding;
import com.chuanglan.shanyan_sdk.DraftMenuBinding;
import com.chuanglan.shanyan_sdk.DialogLiveRuleBinding;
import com.chuanglan.shanyan_sdk.BottomButtonBinding;
import com.chuanglan.shanyan_sdk.CmsDetailActBindingImpl;
import com.chuanglan.shanyan_sdk.DutchLiveBinding;
import com.chuanglan.shanyan_sdk.YoupinSearchBindingImpl;
import com.chuanglan.shanyan_sdk.ActImSettingBindingImpl;
import com.chuanglan.shanyan_sdk.ActPcnGoodsDetailBindingImpl;
import com.chuanglan.shanyan_sdk.LoanPrototolBinding;
import com.chuanglan.shanyan_sdk.BookSearchScreenBindingImpl;
import com.chuanglan.shanyan_sdk.ActUnPrivacyBindingImpl;
import com.chuanglan.shanyan_sdk.TitleFollowShopBinding;
import com.chuanglan.shanyan_sdk.TopRecommendBinding;
import com.chuanglan.shanyan_sdk.CreateLiveMallDialogBindingImpl;
import com.chuanglan.shanyan_sdk.EnterpriseInfoBinding;
import com.chuanglan.shanyan_sdk.PcnFilterCompanyBindingImpl;
import com.chuanglan.shanyan_sdk.ExpertCardBinding2;
import com.chuanglan.shanyan_sdk.PersonalInfoBinding3;
import com.chuanglan.shanyan_sdk.MortgageDetailBinding;
import com.chuanglan.shanyan_sdk.UserStatisticsBindingImpl;
import com.chuanglan.shanyan_sdk.ChatAlterPriceBindingImpl;
import com.chuanglan.shanyan_sdk.FullDateWheelBindingImpl;
import com.chuanglan.shanyan_sdk.AdjustImageBinding3;
import com.chuanglan.shanyan_sdk.ListBookClassifyBinding;
import com.chuanglan.shanyan_sdk.ErratumPicBinding;
import com.chuanglan.shanyan_sdk.OrderDetailBindingImpl;
import com.chuanglan.shanyan_sdk.MessageItemBindingImpl;
import com.chuanglan.shanyan_sdk.ListLinkUserBinding;
import com.chuanglan.shanyan_sdk.MortgageCardBinding;
import com.chuanglan.shanyan_sdk.BuyerInfoBindingImpl;
import com.chuanglan.shanyan_sdk.CompanyInfoBinding;
import com.chuanglan.shanyan_sdk.ResaleFormBinding;
import com.chuanglan.shanyan_sdk.AmountPerDateBinding2;
import com.chuanglan.shanyan_sdk.UserRepayRecordBinding;
import com.chuanglan.shanyan_sdk.LiveDirectionMenuBindingImpl;
import com.chuanglan.shanyan_sdk.CouponListBindingImpl;
import com.chuanglan.shanyan_sdk.ActCreateLiveMallBindingImpl;
import com.chuanglan.shanyan_sdk.EmptyChatBindingImpl;
import com.chuanglan.shanyan_sdk.ActivityShopBreakContactBindingImpl;
import com.chuanglan.shanyan_sdk.MeetingInfoBinding2;
import com.chuanglan.shanyan_sdk.SearchOrderBindingImpl;
import com.chuanglan.shanyan_sdk.LoanFeeBinding;
import com.chuanglan.shanyan_sdk.CalendarDayBinding;
import com.chuanglan.shanyan_sdk.CouponItemBinding2;
import com.chuanglan.shanyan_sdk.AuctionVideoItemBinding;
import com.chuanglan.shanyan_sdk.UploadDayBinding;
import com.chuanglan.shanyan_sdk.ItemLiveTaskHistoryBindingImpl;
import com.chuanglan.shanyan_sdk.RatioPhotoItemBinding;
import com.chuanglan.shanyan_sdk.AuthenticTasksItemBinding;
import com.chuanglan.shanyan_sdk.UGCDetailItemBinding;
import com.chuanglan.shanyan_sdk.SearchHeaderBinding;
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding6;
import com.chuanglan.shanyan_sdk.ChatFxGoodsRowBinding;
import com.chuanglan.shanyan_sdk.RealizeExtremelyFastBindingImpl;
import com.chuanglan.shanyan_sdk.DialogBidBindingImpl;
import com.chuanglan.shanyan_sdk.NoDataHbBinding;
import com.chuanglan.shanyan_sdk.ChooseMonthBinding;
import com.chuanglan.shanyan_sdk.DialogLuckyBindingImpl;
import com.chuanglan.shanyan_sdk.ContentLayoutBindingImpl;
import com.chuanglan.shanyan_sdk.GmallStallBindingImpl;
import com.chuanglan.shanyan_sdk.DetailFrameBinding;
import com.chuanglan.shanyan_sdk.ResaleDetailBannerBindingImpl;
import com.chuanglan.shanyan_sdk.CheckSwitchBinding;
import com.chuanglan.shanyan_sdk.ActPcnGroupBindingImpl;
import com.chuanglan.shanyan_sdk.ActSecSpecAucBindingImpl;
import com.chuanglan.shanyan_sdk.ActUserCardBindingImpl;
import com.chuanglan.shanyan_sdk.TitleRcmdBindingImpl;
import com.chuanglan.shanyan_sdk.TopSecSpecBindingImpl;
import com.chuanglan.shanyan_sdk.CreateLiveMallGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionCompanyAuthBinding;
import com.chuanglan.shanyan_sdk.ImageBinding;
import com.chuanglan.shanyan_sdk.FixedPriceFragBindingImpl;
import com.chuanglan.shanyan_sdk.ShareFxGoodsBinding;
import com.chuanglan.shanyan_sdk.MortgageInfoBinding2;
import com.chuanglan.shanyan_sdk.PersonalInfoBinding6;
import com.chuanglan.shanyan_sdk.PagerIndicatorBinding;
import com.chuanglan.shanyan_sdk.SimpleRecyclerBindingImpl;
import com.chuanglan.shanyan_sdk.ChatForbidExpertBinding;
import com.chuanglan.shanyan_sdk.ListArticleTextBindingImpl;
import com.chuanglan.shanyan_sdk.ChatRowRightBinding;
import com.chuanglan.shanyan_sdk.BookClassifyItemBinding2;
import com.chuanglan.shanyan_sdk.BidRecordBinding;
import com.chuanglan.shanyan_sdk.AuctionSubmitDoneBindingImpl;
import com.chuanglan.shanyan_sdk.MeetingBillBinding;
import com.chuanglan.shanyan_sdk.LiveFeeItemBinding;
import com.chuanglan.shanyan_sdk.LoanUserInfoBinding;
import com.chuanglan.shanyan_sdk.ExpChangeListBindingImpl;
import com.chuanglan.shanyan_sdk.ListPcnCompanyMoreBinding;
import com.chuanglan.shanyan_sdk.AccessGoodsDetailActBindingImpl;
import com.chuanglan.shanyan_sdk.ReportsTabItemBinding;
import com.chuanglan.shanyan_sdk.ActAddGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.AuctionTitleBinding;
import com.chuanglan.shanyan_sdk.ActBlacklistBinding;
import com.chuanglan.shanyan_sdk.DutchDepositBinding4;
import com.chuanglan.shanyan_sdk.ActivityAuthenticationSuccessBindingImpl;
import com.chuanglan.shanyan_sdk.ManagefeeComputeTipsBinding;
import com.chuanglan.shanyan_sdk.ProgressLayoutBinding;
import com.chuanglan.shanyan_sdk.BillItemBinding2;
import com.chuanglan.shanyan_sdk.CouponItemBinding3;
import com.chuanglan.shanyan_sdk.ItemGroupGoods2Binding;
import com.chuanglan.shanyan_sdk.SellerCertifyDoneBindingImpl;
import com.chuanglan.shanyan_sdk.LiveUserItemBinding;
import com.chuanglan.shanyan_sdk.RcmdExpertItemBinding;
import com.chuanglan.shanyan_sdk.UgcItemBinding6;
import com.chuanglan.shanyan_sdk.UgcDetailBinding4;
import com.chuanglan.shanyan_sdk.RadioGroupBinding2;
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding8;
import com.chuanglan.shanyan_sdk.SwipeListBinding6;
import com.chuanglan.shanyan_sdk.FenxiaoHomeBinding;
import com.chuanglan.shanyan_sdk.FenxiaoUserItemBinding;
import com.chuanglan.shanyan_sdk.AuctionLiveGoodsListBinding;
import com.chuanglan.shanyan_sdk.BidKeyboardBinding;
import com.chuanglan.shanyan_sdk.ViewRealizeOrderIdBindingImpl;
import com.chuanglan.shanyan_sdk.GhostBindingImpl;
import com.chuanglan.shanyan_sdk.DialogButtonsBinding;
import com.chuanglan.shanyan_sdk.ResaleDetailBindingImpl;
import com.chuanglan.shanyan_sdk.ActLiveAucItemsBindingImpl;
import com.chuanglan.shanyan_sdk.PorcelainItemBinding;
import com.chuanglan.shanyan_sdk.SellerAuthBinding2;
import com.chuanglan.shanyan_sdk.ActUserCenterBindingImpl;
import com.chuanglan.shanyan_sdk.TopSpecResaleBinding;
import com.chuanglan.shanyan_sdk.IncomeDetailBinding;
import com.chuanglan.shanyan_sdk.BuyFxLiveGoodsBinding;
import com.chuanglan.shanyan_sdk.AvatarItemBinding;
import com.chuanglan.shanyan_sdk.SimpleRecyclerWithBacktopBinding;
import com.chuanglan.shanyan_sdk.ChatInnerGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.FxDataBoardBinding;
import com.chuanglan.shanyan_sdk.ListArticleVideoBindingImpl;
import com.chuanglan.shanyan_sdk.ListBookClassifyLeftBinding;
import com.chuanglan.shanyan_sdk.AuctionLiveGoodsListLandBinding;
import com.chuanglan.shanyan_sdk.FidelityCardBinding3;
import com.chuanglan.shanyan_sdk.DefaultDialogBinding;
import com.chuanglan.shanyan_sdk.ListGmarket2BindingImpl;
import com.chuanglan.shanyan_sdk.ListLiveFxGoodsBindingImpl;
import com.chuanglan.shanyan_sdk.BookInfoItemBinding3;
import com.chuanglan.shanyan_sdk.FreezeAmountListBindingImpl;
import com.chuanglan.shanyan_sdk.GoodsReportItemBinding;
import com.chuanglan.shanyan_sdk.ListPcnGoods2Binding;
import com.chuanglan.shanyan_sdk.ListShownGiftBindingImpl;
import com.chuanglan.shanyan_sdk.AhAuthDetailBinding;
import com.chuanglan.shanyan_sdk.RecyclerRefreshBinding10;
import com.chuanglan.shanyan_sdk.MallDetailBinding;
import com.chuanglan.shanyan_sdk.HotTopicRvBinding;
import com.chuanglan.shanyan_sdk.ActDepositBindingImpl;
import com.chuanglan.shanyan_sdk.EmptyCtgBinding;
import com.chuanglan.shanyan_sdk.EmptyYjBinding;
import com.chuanglan.shanyan_sdk.ActivityBindingImpl;
import com.chuanglan.shanyan_sdk.PersonalInfoBinding7;
import com.chuanglan.shanyan_sdk.ScreenPrivacyBindingImpl;
import com.chuanglan.shanyan_sdk.ItemBidRecord2Binding;
import com.chuanglan.shanyan_sdk.AiChatFootBinding;
import com.chuanglan.shanyan_sdk.CouponItemBinding4;
import com.chuanglan.shanyan_sdk.GroupGoodsItemBinding;
import com.chuanglan.shanyan_sdk.BrowserHistoryItemBinding3;
import com.chuanglan.shanyan_sdk.ItemRealiListBindingImpl;
import com.chuanglan.shanyan_sdk.UgcDetailDescPopBindingImpl;
import com.chuanglan.shanyan_sdk.FinancialOrderDetailBinding2;
import com.chuanglan.shanyan_sdk.FragBidSucRecBinding;
import com.chuanglan.shanyan_sdk.ApplyFxActBindingImpl;
import com.chuanglan.shanyan_sdk.TabSwitchBinding;
import com.chuanglan.shanyan_sdk.EditInputBinding;
import com.chuanglan.shanyan_sdk.DetailPhoto5Binding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds one static table from a layout resource id to a positive binding index. The table is
 * filled once, while the class initializes. The initial capacity of 694 lets that many entries go
 * in before SparseIntArray has to grow its backing arrays.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run contiguously from 51 to 100, matching the range in the method name. A new layout
   * added here also needs a case in the switch, or its id falls through to the null return.
   */
  private static final int LAYOUT_ACTGOODSSTICKTOP = 51;

  private static final int LAYOUT_ACTHOST = 52;

  private static final int LAYOUT_ACTIMSETTING = 53;

  private static final int LAYOUT_ACTLIFTBLACKLIST = 54;

  private static final int LAYOUT_ACTLIVEAUCITEMS = 55;

  private static final int LAYOUT_ACTLIVEPREVIEW = 56;

  private static final int LAYOUT_ACTLIVERECORD = 57;

  private static final int LAYOUT_ACTMALLLIST = 58;

  private static final int LAYOUT_ACTMEETINGDETAIL = 59;

  private static final int LAYOUT_ACTMIDDLEWARE = 60;

  private static final int LAYOUT_ACTMODIFYPWD = 61;

  private static final int LAYOUT_ACTORDER = 62;

  private static final int LAYOUT_ACTPAYQC = 63;

  private static final int LAYOUT_ACTPCNAIHOME = 64;

  private static final int LAYOUT_ACTPCNAIRESULT = 65;

  private static final int LAYOUT_ACTPCNGOODSDETAIL = 66;

  private static final int LAYOUT_ACTPCNGROUP = 67;

  private static final int LAYOUT_ACTPCNHOME = 68;

  private static final int LAYOUT_ACTPCNMEETING = 69;

  private static final int LAYOUT_ACTPOSTUGC = 70;

  private static final int LAYOUT_ACTRCMDDETAIL = 71;

  private static final int LAYOUT_ACTRECHARGEDEPOSIT = 72;

  private static final int LAYOUT_ACTREPAYPAWN = 73;

  private static final int LAYOUT_ACTREPAYMENT = 74;

  private static final int LAYOUT_ACTREPORTSDETAIL = 75;

  private static final int LAYOUT_ACTRESALEDETAIL = 76;

  private static final int LAYOUT_ACTRESALESECTION = 77;

  private static final int LAYOUT_ACTSEARCHAUCTION = 78;

  private static final int LAYOUT_ACTSEARCHBOOK = 79;

  private static final int LAYOUT_ACTSECSPECAUC = 80;

  private static final int LAYOUT_ACTSELLERAUTH = 81;

  private static final int LAYOUT_ACTSHAREDISCOUNT = 82;

  private static final int LAYOUT_ACTSHAREMONEY = 83;

  private static final int LAYOUT_ACTSHOPDETAIL = 84;

  private static final int LAYOUT_ACTSHOPLIST = 85;

  private static final int LAYOUT_ACTSHOPREPORTS = 86;

  private static final int LAYOUT_ACTSYSWEB = 87;

  private static final int LAYOUT_ACTTAKEPHOTO = 88;

  private static final int LAYOUT_ACTTOPICDETAIL = 89;

  private static final int LAYOUT_ACTTOPICMEMBER = 90;

  private static final int LAYOUT_ACTUGCDETAIL = 91;

  private static final int LAYOUT_ACTUNPRIVACY = 92;

  private static final int LAYOUT_ACTUSERCARD = 93;

  private static final int LAYOUT_ACTUSERCENTER = 94;

  private static final int LAYOUT_ACTUSERGLOBAL = 95;

  private static final int LAYOUT_ACTUSERINTER = 96;

  private static final int LAYOUT_ACTUSERSHOP = 97;

  private static final int LAYOUT_ACTWTPMEETINGDETAIL = 98;

  private static final int LAYOUT_ACTYJB = 99;

  /**
   * These are compile-time constants used as case labels, so giving two layouts the same value is
   * rejected by the compiler rather than silently shadowing one case. Changing a value changes
   * which incoming layoutId selects that case, so it must agree with the id callers pass in.
   */
  private static final int LAYOUT_ACTYJBINTRO = 100;

  /**
   * These ids must stay unique and inside 301 to 350. The switch keys on them, and a duplicate
   * value would not compile. An id outside the range reaches no case and comes back as null.
   */
  private static final int LAYOUT_FULLDATEWHEEL = 301;

  private static final int LAYOUT_FXINCOMEACT = 302;

  private static final int LAYOUT_FXINVRECACT = 303;

  private static final int LAYOUT_FXINVITEPOSTERACT = 304;

  private static final int LAYOUT_FXLIVEGOODSDIALOG = 305;

  private static final int LAYOUT_FXMEMBERACT = 306;

  private static final int LAYOUT_FXSHOPACT = 307;

  private static final int LAYOUT_FXSTORELISTFRAG = 308;

  private static final int LAYOUT_FXUSERHOMEACT = 309;

  private static final int LAYOUT_GHOSTMARKETACTIVITY = 310;

  private static final int LAYOUT_GLOBALBILLDETAIL = 311;

  private static final int LAYOUT_GMALLSTALL = 312;

  private static final int LAYOUT_GMARKETGOODS = 313;

  private static final int LAYOUT_GOODSREPORTDETAIL = 314;

  private static final int LAYOUT_GOODSSQUAREACT = 315;

  private static final int LAYOUT_GOODSSQUAREFILTERFRAG = 316;

  private static final int LAYOUT_GOODSSQUARELIST = 317;

  private static final int LAYOUT_GRIDPHOTO = 318;

  private static final int LAYOUT_HOMECOUPONBAG = 319;

  private static final int LAYOUT_HOMEFOLLOW = 320;

  private static final int LAYOUT_HOTTOPICRV = 321;

  private static final int LAYOUT_IDENTITYPHOTO = 322;

  private static final int LAYOUT_INCOMEALLOCSETTINGACT = 323;

  private static final int LAYOUT_INFOITEM = 324;

  private static final int LAYOUT_INSETGOODS = 325;

  private static final int LAYOUT_INSETGOODSS = 326;

  private static final int LAYOUT_INSETMEETINGITEM = 327;

  private static final int LAYOUT_INSETPUBLISHING = 328;

  private static final int LAYOUT_INSTALLMENTHOWTOPAY = 329;

  private static final int LAYOUT_ITEMACCELERATED = 330;

  private static final int LAYOUT_ITEMADVERTISE = 331;

  private static final int LAYOUT_ITEMADVERTISEBANNER = 332;

  private static final int LAYOUT_ITEMADVERTISELIVE = 333;

  private static final int LAYOUT_ITEMANCHORCOUPON = 334;

  private static final int LAYOUT_ITEMANCHORCOUPONLOSEACTIVE = 335;

  private static final int LAYOUT_ITEMANCHORHBRECORD = 336;

  private static final int LAYOUT_ITEMAPSHISTORY = 337;

  private static final int LAYOUT_ITEMAUCCALENDAR = 338;

  private static final int LAYOUT_ITEMBIDRECORD2 = 339;

  private static final int LAYOUT_ITEMBIDRECORD1 = 340;

  private static final int LAYOUT_ITEMBLACKUSER = 341;

  private static final int LAYOUT_ITEMBREAKCONTACT = 342;

  private static final int LAYOUT_ITEMBROWSERHISTORY = 343;

  private static final int LAYOUT_ITEMCATEGORY = 344;

  private static final int LAYOUT_ITEMCATEGORYLEVEL = 345;

  private static final int LAYOUT_ITEMCHATAPPRAISAL = 346;

  private static final int LAYOUT_ITEMCHATGOODS = 347;

  private static final int LAYOUT_ITEMCHATORDER = 348;

  private static final int LAYOUT_ITEMCIRCLE = 349;

  private static final int LAYOUT_ITEMCOUPONBOTTOM = 350;

  /**
   * Ids run without gaps from 401 and follow the layout names in sorted order. The switch relies
   * only on each value being unique, and Java rejects duplicate case labels at compile time.
   * Renumbering is harmless as long as every caller passes the new value.
   */
  private static final int LAYOUT_ITEMSORTINGGOODS = 401;

  private static final int LAYOUT_ITEMSPECRESALE = 402;

  private static final int LAYOUT_ITEMSQUARECOLLECTIONAPPRECIATIONVIEWNEW = 403;

  private static final int LAYOUT_ITEMSQUAREUGCVIEWNEW = 404;

  private static final int LAYOUT_ITEMUGCGRID = 405;

  private static final int LAYOUT_ITEMUPLOADPHOTO = 406;

  private static final int LAYOUT_ITEMUSER = 407;

  private static final int LAYOUT_ITEMUSERAPPRAISAL = 408;

  private static final int LAYOUT_ITEMUSERAUCTIONGROUP = 409;

  private static final int LAYOUT_ITEMVIEWTIMETYPE = 410;

  private static final int LAYOUT_ITEMVIEWERHBRECORD = 411;

  private static final int LAYOUT_ITEMVIPLIVE = 412;

  private static final int LAYOUT_ITEMWALLET = 413;

  private static final int LAYOUT_ITEMYOUPIN = 414;

  private static final int LAYOUT_LAYOUTHBMID = 415;

  private static final int LAYOUT_LICENCEINREVIEW = 416;

  private static final int LAYOUT_LINKUSERDIALOG = 417;

  private static final int LAYOUT_LINKUSERPAGE = 418;

  private static final int LAYOUT_LINKWAITPAGE = 419;

  /**
   * This is numbered after link_wait_page (419) because "link_" sorts before "linkm": '_' (0x5F)
   * comes before 'm' (0x6D). The sort is by the raw layout name, not by the constant's spelling.
   */
  private static final int LAYOUT_LINKMICAPPLICANTDIALOG = 420;

  private static final int LAYOUT_LINKMICMENUDIALOG = 421;

  private static final int LAYOUT_LISTACCESSGOODS = 422;

  private static final int LAYOUT_LISTACCOUNTRECORD = 423;

  private static final int LAYOUT_LISTADJUSTIV2 = 424;

  private static final int LAYOUT_LISTADJUSTIV4 = 425;

  private static final int LAYOUT_LISTAICHATANSWER = 426;

  private static final int LAYOUT_LISTAICHATPIC = 427;

  private static final int LAYOUT_LISTARTICLEIMAGE = 428;

  private static final int LAYOUT_LISTARTICLEIMAGEPURE = 429;

  private static final int LAYOUT_LISTARTICLETEXT = 430;

  private static final int LAYOUT_LISTARTICLEVIDEO = 431;

  private static final int LAYOUT_LISTAUCGOODS = 432;

  private static final int LAYOUT_LISTAUCSUCITEM = 433;

  private static final int LAYOUT_LISTAUCTIONITEM = 434;

  private static final int LAYOUT_LISTBATCHDISCOUNT = 435;

  private static final int LAYOUT_LISTBATCHORDER = 436;

  private static final int LAYOUT_LISTBATCHPAYEXPERT = 437;

  private static final int LAYOUT_LISTBATCHPAYORDER = 438;

  private static final int LAYOUT_LISTBOOK = 439;

  private static final int LAYOUT_LISTBOOKATTR = 440;

  private static final int LAYOUT_LISTBOOKCLASSIFY = 441;

  private static final int LAYOUT_LISTBOOKCLASSIFYHOME = 442;

  private static final int LAYOUT_LISTBOOKCLASSIFYLEFT = 443;

  private static final int LAYOUT_LISTBOOKCLASSIFYTOP = 444;

  private static final int LAYOUT_LISTBOOKHOME = 445;

  private static final int LAYOUT_LISTBOOKHOT = 446;

  private static final int LAYOUT_LISTBOOKTEXT = 447;

  private static final int LAYOUT_LISTBOTMEMPTY = 448;

  private static final int LAYOUT_LISTBSCOLLEGE = 449;

  private static final int LAYOUT_LISTCAMPAIGN = 450;

  /**
   * The ids run without gaps from 651 to 694, 44 in all. A new layout needs its own unused id
   * and a matching case below. Reusing an id would give two layouts the same binding.
   */
  private static final int LAYOUT_SPECIALRESALE = 651;
  private static final int LAYOUT_SWIPEREFRESH = 652;
  private static final int LAYOUT_THIRDLIVEPREVIEW = 653;
  private static final int LAYOUT_THIRDPUSHINFO = 654;
  private static final int LAYOUT_THIRDPUSHLIVE = 655;
  private static final int LAYOUT_TIPSDIALOG = 656;
  private static final int LAYOUT_TITLEFOLLOWSHOP = 657;
  private static final int LAYOUT_TITLERCMD = 658;
  private static final int LAYOUT_TOPFOLLOW = 659;
  private static final int LAYOUT_TOPRECOMMEND = 660;
  private static final int LAYOUT_TOPSECSPEC = 661;
  private static final int LAYOUT_TOPSPECRESALE = 662;
  private static final int LAYOUT_TOPEXPLAIN = 663;
  private static final int LAYOUT_UGCCHOOSETOPIC = 664;
  private static final int LAYOUT_UGCDETAILARTICLETOP = 665;
  private static final int LAYOUT_UGCDETAILCOMMENT = 666;
  private static final int LAYOUT_UGCDETAILDESC = 667;
  private static final int LAYOUT_UGCDETAILDESCDARK = 668;
  private static final int LAYOUT_UGCDETAILDESCPOP = 669;
  private static final int LAYOUT_UGCDETAILPHOTO = 670;
  private static final int LAYOUT_UGCDETAILPHOTOTOP = 671;
  private static final int LAYOUT_UGCDETAILVIDEO = 672;
  private static final int LAYOUT_UGCMENU = 673;
  private static final int LAYOUT_UGCSENDCOMMENT = 674;
  private static final int LAYOUT_UPSHELVEDIALOG = 675;
  private static final int LAYOUT_USERCENTERDETAIL = 676;
  private static final int LAYOUT_USEREXPERTJS = 677;
  private static final int LAYOUT_USEREXPERTSHAREWX = 678;
  private static final int LAYOUT_USERGMARKET = 679;
  private static final int LAYOUT_USERSIMPLEAUCTIONHOUSE = 680;
  private static final int LAYOUT_USERSTATISTICS = 681;
  private static final int LAYOUT_VIEWREALIZEINFO = 682;
  private static final int LAYOUT_VIEWREALIZELOGISTICSINFO = 683;
  private static final int LAYOUT_VIEWREALIZEORDERADDRESS = 684;
  private static final int LAYOUT_VIEWREALIZEORDERBOTTOM1 = 685;
  private static final int LAYOUT_VIEWREALIZEORDERBUTTON2 = 686;
  private static final int LAYOUT_VIEWREALIZEORDERFOOTER = 687;
  private static final int LAYOUT_VIEWREALIZEORDERID = 688;
  private static final int LAYOUT_VIEWREALIZEORDERRETURNADDRESS = 689;
  private static final int LAYOUT_VIEWREALIZEORDERTOP = 690;
  private static final int LAYOUT_YEARMONTHWHEEL = 691;
  private static final int LAYOUT_YOUPINDETAIL = 692;
  private static final int LAYOUT_YOUPINRCMD = 693;
  private static final int LAYOUT_USEREXPERTINFO = 695;
  private static final int LAYOUT_YOUPINSEARCH = 694;

  /**
   * Maps a layout resource id to a dense internal id from 1 upward. SparseIntArray.get returns 0
   * for a missing key, so 0 means the layout has no binding here, and real internal ids must stay
   * above 0. The 694 is only the starting capacity; the array grows if more entries are added.
   *
   * The initial capacity of 694 matches the highest index, so filling indices up to 694 needs no
   * regrowth. It is not a limit, because SparseIntArray grows past it. The array is static and has
   * no locking, so all puts must finish before another thread reads it.
   */
  // Maps each data-bound layout resource to its binding index.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(694);

  static {
    // This block must stay below the declaration of LAYOUT_ID_LOOKUP. Static initializers run in
    // textual order, so moving it above the field would run registration while the field is still
    // null and throw a NullPointerException during class loading.
    registerLayoutsPart1();
    // Runs after part 1. If both parts put the same layout id, the value from part 2 replaces the
    // earlier one, because SparseIntArray.put overwrites an existing key.
    registerLayoutsPart2();
  }

  /**
   * Public and static, so it can be called again after class initialization. A repeat call puts
   * the same key/value pairs, and since put replaces the value of an existing key, the table ends
   * up unchanged. Calls from several threads at once are not coordinated here, as SparseIntArray
   * has no locking of its own.
   */
  public static void registerLayoutsPart1() {
    // Short local alias for the static table; every put below writes into the shared
    // LAYOUT_ID_LOOKUP.
    SparseIntArray lookup = DataBinderMapperImpl.LAYOUT_ID_LOOKUP;
    // Indices start at 1 and rise by one per line with no gaps, so 0 is never stored by this
    // method. That keeps 0, the value SparseIntArray.get(key) returns for an absent key, free to
    // mean "not registered". The list is in character-code order of layout name. A layout inserted
    // mid-list either shifts every later number or breaks that order, so anything keyed on these
    // numbers must change with it.
    lookup.put(R.layout.ac_b_auth, 1);
    lookup.put(R.layout.ac_browser_history, 2);
    lookup.put(R.layout.ac_buyer_info, 3);
    lookup.put(R.layout.ac_exp_change_list, 4);
    lookup.put(R.layout.ac_freeze_amount_list, 5);
    lookup.put(R.layout.ac_live_history, 6);
    lookup.put(R.layout.ac_live_task, 7);
    lookup.put(R.layout.ac_live_task_history, 8);
    lookup.put(R.layout.ac_look_same, 9);
    lookup.put(R.layout.ac_my_all_antique, 10);
    lookup.put(R.layout.ac_shop_announce, 11);
    lookup.put(R.layout.ac_shop_detail, 12);
    lookup.put(R.layout.ac_shop_info, 13);
    // Sorts after every ac_ entry because "ac_" and "acc" first differ at the third character,
    // where '_' (0x5F) comes before 'c' (0x63).
    lookup.put(R.layout.accelerated_payment_detail, 14);
    lookup.put(R.layout.access_goods_detail_act, 15);
    lookup.put(R.layout.act_add_goods, 16);
    lookup.put(R.layout.act_ah_auth_detail, 17);
    lookup.put(R.layout.act_alter_addr, 18);
    lookup.put(R.layout.act_apply_auc_bid_price, 19);
    lookup.put(R.layout.act_apply_company, 20);
    lookup.put(R.layout.act_appreciate_home, 21);
    lookup.put(R.layout.act_arbitration, 22);
    lookup.put(R.layout.act_auc_calendar, 23);
    lookup.put(R.layout.act_auction_house, 24);
    lookup.put(R.layout.act_batch_pay, 25);
    lookup.put(R.layout.act_batch_sendout, 26);
    lookup.put(R.layout.act_bid_acnt, 27);
    lookup.put(R.layout.act_bid_record, 28);
    lookup.put(R.layout.act_blacklist, 29);
    lookup.put(R.layout.act_book_detail, 30);
    lookup.put(R.layout.act_book_list, 31);
    lookup.put(R.layout.act_books_classify, 32);
    lookup.put(R.layout.act_buy_ecp, 33);
    lookup.put(R.layout.act_chat, 34);
    lookup.put(R.layout.act_check_proof, 35);
    lookup.put(R.layout.act_common_search, 36);
    lookup.put(R.layout.act_counter_home, 37);
    lookup.put(R.layout.act_coupon, 38);
    lookup.put(R.layout.act_course_home, 39);
    lookup.put(R.layout.act_create_counter_goods, 40);
    lookup.put(R.layout.act_create_live_mall, 41);
    lookup.put(R.layout.act_deposit, 42);
    lookup.put(R.layout.act_deposit_account, 43);
    lookup.put(R.layout.act_deposit_rec, 44);
    lookup.put(R.layout.act_detect_object, 45);
    lookup.put(R.layout.act_dutch_live, 46);
    lookup.put(R.layout.act_error_page, 47);
    lookup.put(R.layout.act_expert_detail, 48);
    lookup.put(R.layout.act_gmall_cate, 49);
    lookup.put(R.layout.act_gmgoods_detail, 50);
    lookup.put(R.layout.act_goods_stick_top, 51);
    lookup.put(R.layout.act_host, 52);
    lookup.put(R.layout.act_im_setting, 53);
    lookup.put(R.layout.act_lift_blacklist, 54);
    lookup.put(R.layout.act_live_auc_items, 55);
    lookup.put(R.layout.act_live_preview, 56);
    lookup.put(R.layout.act_live_record, 57);
    lookup.put(R.layout.act_mall_list, 58);
    lookup.put(R.layout.act_meeting_detail, 59);
    lookup.put(R.layout.act_middleware, 60);
    lookup.put(R.layout.act_modify_pwd, 61);
    lookup.put(R.layout.act_order, 62);
    lookup.put(R.layout.act_pay_qc, 63);
    lookup.put(R.layout.act_pcn_ai_home, 64);
    lookup.put(R.layout.act_pcn_ai_result, 65);
    lookup.put(R.layout.act_pcn_goods_detail, 66);
    lookup.put(R.layout.act_pcn_group, 67);
    lookup.put(R.layout.act_pcn_home, 68);
    lookup.put(R.layout.act_pcn_meeting, 69);
    lookup.put(R.layout.act_post_ugc, 70);
    lookup.put(R.layout.act_rcmd_detail, 71);
    lookup.put(R.layout.act_recharge_deposit, 72);
    lookup.put(R.layout.act_repay_pawn, 73);
    lookup.put(R.layout.act_repayment, 74);
    lookup.put(R.layout.act_reports_detail, 75);
    lookup.put(R.layout.act_resale_detail, 76);
    lookup.put(R.layout.act_resale_section, 77);
    lookup.put(R.layout.act_search_auction, 78);
    lookup.put(R.layout.act_search_book, 79);
    lookup.put(R.layout.act_sec_spec_auc, 80);
    lookup.put(R.layout.act_seller_auth, 81);
    lookup.put(R.layout.act_share_discount, 82);
    lookup.put(R.layout.act_share_money, 83);
    lookup.put(R.layout.act_shop_detail, 84);
    lookup.put(R.layout.act_shop_list, 85);
    lookup.put(R.layout.act_shop_reports, 86);
    lookup.put(R.layout.act_sys_web, 87);
    lookup.put(R.layout.act_take_photo, 88);
    lookup.put(R.layout.act_topic_detail, 89);
    lookup.put(R.layout.act_topic_member, 90);
    lookup.put(R.layout.act_ugc_detail, 91);
    lookup.put(R.layout.act_un_privacy, 92);
    lookup.put(R.layout.act_user_card, 93);
    lookup.put(R.layout.act_user_center, 94);
    lookup.put(R.layout.act_user_global, 95);
    lookup.put(R.layout.act_user_inter, 96);
    lookup.put(R.layout.act_user_shop, 97);
    lookup.put(R.layout.act_wtp_meeting_detail, 98);
    lookup.put(R.layout.act_yjb, 99);
    lookup.put(R.layout.act_yjb_intro, 100);
    lookup.put(R.layout.act_youpin, 101);
    lookup.put(R.layout.act_youpin_detail, 102);
    // activity_ names follow all act_ names for the same reason: '_' (0x5F) sorts before 'i'
    // (0x69).
    lookup.put(R.layout.activity_authentication_success, 103);
    lookup.put(R.layout.activity_buyer_break_contact, 104);
    lookup.put(R.layout.activity_common_empty, 105);
    lookup.put(R.layout.activity_coupon_anchor_create, 106);
    lookup.put(R.layout.activity_full_cut_create, 107);
    lookup.put(R.layout.activity_share_discount_detail, 108);
    lookup.put(R.layout.activity_shop_break_contact, 109);
    lookup.put(R.layout.actual_payment, 110);
    lookup.put(R.layout.add_card_cbg, 111);
    lookup.put(R.layout.add_fxgoods_in_chat_dialog, 112);
    lookup.put(R.layout.ai_chat_foot, 113);
    lookup.put(R.layout.alert_mall_goods_num, 114);
    lookup.put(R.layout.alter_fx_price_dialog, 115);
    lookup.put(R.layout.alter_keep_price, 116);
    lookup.put(R.layout.alter_live_mall_stock_dialog, 117);
    lookup.put(R.layout.alter_progress_dialog, 118);
    lookup.put(R.layout.anchor_coupon, 119);
    lookup.put(R.layout.anchor_menu, 120);
    lookup.put(R.layout.apperance_desc, 121);
    lookup.put(R.layout.apply_co_auction, 122);
    lookup.put(R.layout.apply_delay_delivery, 123);
    lookup.put(R.layout.apply_fx_act, 124);
    lookup.put(R.layout.apply_goods_report, 125);
    lookup.put(R.layout.apply_individual, 126);
    lookup.put(R.layout.apply_institute, 127);
    lookup.put(R.layout.apply_realize, 128);
    lookup.put(R.layout.appraise_search, 129);
    lookup.put(R.layout.auc_house_status, 130);
    lookup.put(R.layout.auction_live_goods_list, 131);
    lookup.put(R.layout.auction_return_goods, 132);
    lookup.put(R.layout.auction_submit_done, 133);
    lookup.put(R.layout.auth_open_notice, 134);
    lookup.put(R.layout.back_price_dailog, 135);
    lookup.put(R.layout.bargain_goods, 136);
    lookup.put(R.layout.bid_notice, 137);
    lookup.put(R.layout.bid_record_dailog, 138);
    lookup.put(R.layout.bind_pay_real_name_page, 139);
    lookup.put(R.layout.book_buy_dialog, 140);
    lookup.put(R.layout.book_detail, 141);
    lookup.put(R.layout.books_home_top, 142);
    lookup.put(R.layout.bottom_anchor_coupon_bag, 143);
    lookup.put(R.layout.bottom_coupon_bag, 144);
    lookup.put(R.layout.bottom_coupon_bag_fragemnt, 145);
    lookup.put(R.layout.bottom_coupon_bag_old, 146);
    lookup.put(R.layout.bottom_menu_dialog, 147);
    lookup.put(R.layout.browser_his_footer, 148);
    lookup.put(R.layout.business_entity, 149);
    lookup.put(R.layout.business_operator, 150);
    lookup.put(R.layout.buy_finalcial_goods, 151);
    lookup.put(R.layout.buy_fixed_price_goods, 152);
    lookup.put(R.layout.buy_fx_live_goods, 153);
    lookup.put(R.layout.buyer_ac_exp_change_list, 154);
    lookup.put(R.layout.buyer_filter_options, 155);
    lookup.put(R.layout.buyer_order_list, 156);
    lookup.put(R.layout.cancel_check_order, 157);
    lookup.put(R.layout.captcha_dialog, 158);
    lookup.put(R.layout.chat_alter_price, 159);
    lookup.put(R.layout.chat_forbid_expert, 160);
    lookup.put(R.layout.chat_inner_goods, 161);
    lookup.put(R.layout.chat_inner_goods_float, 162);
    lookup.put(R.layout.chat_inner_order, 163);
    lookup.put(R.layout.chat_inner_ugc, 164);
    lookup.put(R.layout.chat_menu, 165);
    lookup.put(R.layout.chat_row_apply_fx_left, 166);
    lookup.put(R.layout.chat_row_apply_fx_right, 167);
    lookup.put(R.layout.chat_row_aprasal_left, 168);
    lookup.put(R.layout.chat_row_aprasal_right, 169);
    lookup.put(R.layout.chat_row_fx_pricing_left, 170);
    lookup.put(R.layout.chat_row_fx_pricing_right, 171);
    lookup.put(R.layout.chat_row_goods_left, 172);
    lookup.put(R.layout.chat_row_goods_right, 173);
    lookup.put(R.layout.chat_row_left, 174);
    lookup.put(R.layout.chat_row_order_left, 175);
    lookup.put(R.layout.chat_row_order_right, 176);
    lookup.put(R.layout.chat_row_right, 177);
    lookup.put(R.layout.chat_row_ugc_left, 178);
    lookup.put(R.layout.chat_row_ugc_right, 179);
    lookup.put(R.layout.choose_bank, 180);
    lookup.put(R.layout.choose_interest, 181);
    lookup.put(R.layout.choose_mallgoods_type, 182);
    lookup.put(R.layout.choose_month, 183);
    lookup.put(R.layout.choose_order, 184);
    lookup.put(R.layout.choose_redpack_type, 185);
    lookup.put(R.layout.choose_shoper_dialog, 186);
    lookup.put(R.layout.circle_login_top, 187);
    lookup.put(R.layout.circle_pager, 188);
    lookup.put(R.layout.cms_detail_act, 189);
    lookup.put(R.layout.collection_pic_tab, 190);
    lookup.put(R.layout.coop_way, 191);
    lookup.put(R.layout.corporator_account, 192);
    lookup.put(R.layout.counter_goods_list, 193);
    lookup.put(R.layout.counter_home_top, 194);
    lookup.put(R.layout.counter_search, 195);
    lookup.put(R.layout.coupon_available, 196);
    // The detail_photo5 to detail_photo9 layouts take consecutive indices 214 to 218, one per
    // suffix digit in ascending order.
    lookup.put(R.layout.create_book, 197);
    lookup.put(R.layout.create_dutch_goods, 198);
    lookup.put(R.layout.create_goods_for_order, 199);
    lookup.put(R.layout.create_goods_suc, 200);
    lookup.put(R.layout.create_live, 201);
    lookup.put(R.layout.create_live_charge, 202);
    lookup.put(R.layout.create_live_mall_dialog, 203);
    lookup.put(R.layout.create_live_mall_goods, 204);
    lookup.put(R.layout.create_loan, 205);
    lookup.put(R.layout.create_loan_complete, 206);
    lookup.put(R.layout.create_loan_continue, 207);
    lookup.put(R.layout.create_loan_continue_complete, 208);
    lookup.put(R.layout.create_mortgage, 209);
    lookup.put(R.layout.create_mortgage_complete, 210);
    lookup.put(R.layout.create_topic, 211);
    lookup.put(R.layout.currency_translation, 212);
    lookup.put(R.layout.deposit_rule, 213);
    lookup.put(R.layout.detail_photo5, 214);
    lookup.put(R.layout.detail_photo6, 215);
    lookup.put(R.layout.detail_photo7, 216);
    lookup.put(R.layout.detail_photo8, 217);
    lookup.put(R.layout.detail_photo9, 218);
    lookup.put(R.layout.dialog_ads, 219);
    lookup.put(R.layout.dialog_antique_add, 220);
    lookup.put(R.layout.dialog_auc_catalog, 221);
    lookup.put(R.layout.dialog_bid, 222);
    lookup.put(R.layout.dialog_bid_wtp, 223);
    lookup.put(R.layout.dialog_category, 224);
    lookup.put(R.layout.dialog_cbg_catalogue, 225);
    lookup.put(R.layout.dialog_chat_appraisal, 226);
    lookup.put(R.layout.dialog_chat_goods, 227);
    lookup.put(R.layout.dialog_cmt_expert, 228);
    lookup.put(R.layout.dialog_deposit, 229);
    lookup.put(R.layout.dialog_erratum, 230);
    lookup.put(R.layout.dialog_free_bid, 231);
    lookup.put(R.layout.dialog_live_hongbao_bottom_anchor, 232);
    lookup.put(R.layout.dialog_live_hongbao_create, 233);
    lookup.put(R.layout.dialog_live_rule, 234);
    lookup.put(R.layout.dialog_lucky, 235);
    lookup.put(R.layout.dialog_message, 236);
    lookup.put(R.layout.dialog_rejudge, 237);
    lookup.put(R.layout.dialog_report_appraisal, 238);
    lookup.put(R.layout.dialog_resale_service_ensure, 239);
    lookup.put(R.layout.dialog_share, 240);
    lookup.put(R.layout.dialog_share_discount, 241);
    lookup.put(R.layout.dialog_share_douyin, 242);
    lookup.put(R.layout.dialog_shop_barcode, 243);
    lookup.put(R.layout.dialog_single_pick, 244);
    lookup.put(R.layout.dutch_buy, 245);
    lookup.put(R.layout.dutch_catalog_page, 246);
    lookup.put(R.layout.dutch_choose_goods, 247);
    lookup.put(R.layout.dutch_choose_type, 248);
    lookup.put(R.layout.dutch_common_dialog, 249);
    lookup.put(R.layout.edit_fidelity_add, 250);
    lookup.put(R.layout.edit_fidelity_card, 251);
    lookup.put(R.layout.edit_gmall_notice, 252);
    lookup.put(R.layout.empty_chat, 253);
    lookup.put(R.layout.empty_ctg, 254);
    lookup.put(R.layout.empty_half, 255);
    lookup.put(R.layout.empty_login, 256);
    lookup.put(R.layout.empty_none, 257);
    lookup.put(R.layout.empty_normal, 258);
    lookup.put(R.layout.empty_repay, 259);
    lookup.put(R.layout.empty_yj, 260);
    lookup.put(R.layout.error_yj, 261);
    lookup.put(R.layout.eva_record, 262);
    lookup.put(R.layout.expert_statistic, 263);
    lookup.put(R.layout.explanation_dialog, 264);
    lookup.put(R.layout.fans_push, 265);
    lookup.put(R.layout.fenxiao_intro_act, 266);
    lookup.put(R.layout.fenxiao_manager_act, 267);
    lookup.put(R.layout.fenxiao_pro_act, 268);
    lookup.put(R.layout.fenxiao_store_act, 269);
    lookup.put(R.layout.fidelity_card_detail, 270);
    lookup.put(R.layout.financial_banner, 271);
    lookup.put(R.layout.financial_goods_detail, 272);
    lookup.put(R.layout.financial_order_detail, 273);
    lookup.put(R.layout.financial_ptjd, 274);
    lookup.put(R.layout.fixed_price_frag, 275);
    lookup.put(R.layout.frag_bid_suc_rec, 276);
    lookup.put(R.layout.frag_choose_experts, 277);
    lookup.put(R.layout.frag_choose_kinds, 278);
    lookup.put(R.layout.frag_circle, 279);
    lookup.put(R.layout.frag_filter_goods, 280);
    lookup.put(R.layout.frag_filter_meeting, 281);
    lookup.put(R.layout.frag_home, 282);
    lookup.put(R.layout.frag_msg, 283);
    lookup.put(R.layout.frag_msg_top, 284);
    lookup.put(R.layout.frag_recommend, 285);
    lookup.put(R.layout.frag_resale, 286);
    lookup.put(R.layout.frag_resale_list, 287);
    lookup.put(R.layout.frag_resale_search, 288);
    lookup.put(R.layout.frag_seller_auth, 289);
    lookup.put(R.layout.frag_youpin, 290);
    lookup.put(R.layout.fragment_account, 291);
    lookup.put(R.layout.fragment_coupon_anchor, 292);
    lookup.put(R.layout.fragment_hb_anchor_record, 293);
    lookup.put(R.layout.fragment_hb_viewer_record, 294);
    lookup.put(R.layout.fragment_shop_list, 295);
    lookup.put(R.layout.fragment_specialist_jianshang, 296);
    lookup.put(R.layout.fragment_specialist_ugc, 297);
    lookup.put(R.layout.fudai_fail_dialg, 298);
    lookup.put(R.layout.fudai_suc_dialg, 299);
    lookup.put(R.layout.fudai_user_dialg, 300);
    lookup.put(R.layout.full_date_wheel, 301);
    lookup.put(R.layout.fx_income_act, 302);
    lookup.put(R.layout.fx_inv_rec_act, 303);
    lookup.put(R.layout.fx_invite_poster_act, 304);
    lookup.put(R.layout.fx_live_goods_dialog, 305);
    lookup.put(R.layout.fx_member_act, 306);
    lookup.put(R.layout.fx_shop_act, 307);
    lookup.put(R.layout.fx_store_list_frag, 308);
    lookup.put(R.layout.fx_user_home_act, 309);
    lookup.put(R.layout.ghost_market_activity, 310);
    lookup.put(R.layout.global_bill_detail, 311);
    lookup.put(R.layout.gmall_stall, 312);
    lookup.put(R.layout.gmarket_goods, 313);
    lookup.put(R.layout.goods_report_detail, 314);
    lookup.put(R.layout.goods_square_act, 315);
    lookup.put(R.layout.goods_square_filter_frag, 316);
    lookup.put(R.layout.goods_square_list, 317);
    lookup.put(R.layout.grid_photo, 318);
    lookup.put(R.layout.home_coupon_bag, 319);
    lookup.put(R.layout.home_follow, 320);
    lookup.put(R.layout.hot_topic_rv, 321);
    // item_bid_record2 comes before item_bid_record_1 because, at the first differing character,
    // '2' (0x32) sorts before '_' (0x5F). The trailing digits in the names do not decide the
    // order.
    lookup.put(R.layout.identity_photo, 322);
    lookup.put(R.layout.income_alloc_setting_act, 323);
    lookup.put(R.layout.info_item, 324);
    lookup.put(R.layout.inset_goods, 325);
    lookup.put(R.layout.inset_goods_s, 326);
    lookup.put(R.layout.inset_meeting_item, 327);
    lookup.put(R.layout.inset_publishing, 328);
    lookup.put(R.layout.installment_how_to_pay, 329);
    lookup.put(R.layout.item_accelerated, 330);
    lookup.put(R.layout.item_advertise, 331);
    lookup.put(R.layout.item_advertise_banner, 332);
    lookup.put(R.layout.item_advertise_live, 333);
    lookup.put(R.layout.item_anchor_coupon, 334);
    lookup.put(R.layout.item_anchor_coupon_lose_active, 335);
    lookup.put(R.layout.item_anchor_hb_record, 336);
    lookup.put(R.layout.item_aps_history, 337);
    lookup.put(R.layout.item_auc_calendar, 338);
    lookup.put(R.layout.item_bid_record2, 339);
    lookup.put(R.layout.item_bid_record_1, 340);
    lookup.put(R.layout.item_blackuser, 341);
    lookup.put(R.layout.item_break_contact, 342);
    lookup.put(R.layout.item_browser_history, 343);
    lookup.put(R.layout.item_category, 344);
    // A name that extends another one, such as item_goods2 after item_goods, sorts directly after
    // it because the shorter name ends first.
    lookup.put(R.layout.item_category_level, 345);
    lookup.put(R.layout.item_chat_appraisal, 346);
    lookup.put(R.layout.item_chat_goods, 347);
    lookup.put(R.layout.item_chat_order, 348);
    lookup.put(R.layout.item_circle, 349);
    lookup.put(R.layout.item_coupon_bottom, 350);
    lookup.put(R.layout.item_coupon_center, 351);
    lookup.put(R.layout.item_coupon_use, 352);
    lookup.put(R.layout.item_coupon_usecenter, 353);
    lookup.put(R.layout.item_course, 354);
    lookup.put(R.layout.item_exp_chg, 355);
    lookup.put(R.layout.item_expert, 356);
    lookup.put(R.layout.item_expert_js, 357);
    lookup.put(R.layout.item_fansconcerns, 358);
    lookup.put(R.layout.item_freeze_amount, 359);
    lookup.put(R.layout.item_global_meeting, 360);
    lookup.put(R.layout.item_goods, 361);
    lookup.put(R.layout.item_goods2, 362);
    lookup.put(R.layout.item_goods_kinds, 363);
    lookup.put(R.layout.item_goods_ugc, 364);
    lookup.put(R.layout.item_group_goods, 365);
    lookup.put(R.layout.item_group_goods2, 366);
    lookup.put(R.layout.item_help_cut, 367);
    lookup.put(R.layout.item_home_auction_lastest, 368);
    lookup.put(R.layout.item_home_grid, 369);
    lookup.put(R.layout.item_home_msg, 370);
    lookup.put(R.layout.item_home_msg_error, 371);
    lookup.put(R.layout.item_hongbao_rc, 372);
    lookup.put(R.layout.item_imblackuser, 373);
    lookup.put(R.layout.item_list_shop, 374);
    lookup.put(R.layout.item_live_history, 375);
    lookup.put(R.layout.item_live_task, 376);
    lookup.put(R.layout.item_live_task_history, 377);
    lookup.put(R.layout.item_living_anchor, 378);
    lookup.put(R.layout.item_look_same, 379);
    lookup.put(R.layout.item_meeting_auction2, 380);
    lookup.put(R.layout.item_meeting_auction3, 381);
    lookup.put(R.layout.item_my_circle, 382);
    lookup.put(R.layout.item_my_yp_new, 383);
    lookup.put(R.layout.item_nor_live, 384);
    lookup.put(R.layout.item_order2, 385);
    lookup.put(R.layout.item_order_flow, 386);
    lookup.put(R.layout.item_pmh_goods, 387);
    lookup.put(R.layout.item_preview_catalogue, 388);
    lookup.put(R.layout.item_price_trend, 389);
    lookup.put(R.layout.item_ratio_photo, 390);
    lookup.put(R.layout.item_rcmd_expert, 391);
    lookup.put(R.layout.item_reali_list, 392);
    lookup.put(R.layout.item_realize_list, 393);
    lookup.put(R.layout.item_rec_experts, 394);
    lookup.put(R.layout.item_sec_spec_auction, 395);
    lookup.put(R.layout.item_seller_level, 396);
    lookup.put(R.layout.item_share_discount, 397);
    lookup.put(R.layout.item_shop2, 398);
    lookup.put(R.layout.item_shop3, 399);
    lookup.put(R.layout.item_shop_staff, 400);
    lookup.put(R.layout.item_sorting_goods, 401);
    lookup.put(R.layout.item_spec_resale, 402);
    lookup.put(R.layout.item_square_collection_appreciation_view_new, 403);
    lookup.put(R.layout.item_square_ugc_view_new, 404);
    lookup.put(R.layout.item_ugc_grid, 405);
    lookup.put(R.layout.item_upload_photo, 406);
    lookup.put(R.layout.item_user, 407);
    lookup.put(R.layout.item_user_appraisal, 408);
    lookup.put(R.layout.item_user_auction_group, 409);
    lookup.put(R.layout.item_view_time_type, 410);
    lookup.put(R.layout.item_viewer_hb_record, 411);
    lookup.put(R.layout.item_vip_live, 412);
    lookup.put(R.layout.item_wallet, 413);
    lookup.put(R.layout.item_youpin, 414);
    lookup.put(R.layout.layout_hb_mid, 415);
    lookup.put(R.layout.licence_in_review, 416);
    lookup.put(R.layout.link_user_dialog, 417);
    lookup.put(R.layout.link_user_page, 418);
    lookup.put(R.layout.link_wait_page, 419);
    lookup.put(R.layout.linkmic_applicant_dialog, 420);
    lookup.put(R.layout.linkmic_menu_dialog, 421);
    lookup.put(R.layout.list_access_goods, 422);
    lookup.put(R.layout.list_account_record, 423);
    lookup.put(R.layout.list_adjust_iv2, 424);
    lookup.put(R.layout.list_adjust_iv4, 425);
    lookup.put(R.layout.list_ai_chat_answer, 426);
    lookup.put(R.layout.list_ai_chat_pic, 427);
    lookup.put(R.layout.list_article_image, 428);
    lookup.put(R.layout.list_article_image_pure, 429);
    lookup.put(R.layout.list_article_text, 430);
    lookup.put(R.layout.list_article_video, 431);
    lookup.put(R.layout.list_auc_goods, 432);
    lookup.put(R.layout.list_aucsuc_item, 433);
    lookup.put(R.layout.list_auction_item, 434);
    lookup.put(R.layout.list_batch_discount, 435);
    lookup.put(R.layout.list_batch_order, 436);
    lookup.put(R.layout.list_batch_pay_expert, 437);
    lookup.put(R.layout.list_batch_pay_order, 438);
    lookup.put(R.layout.list_book, 439);
    lookup.put(R.layout.list_book_attr, 440);
    lookup.put(R.layout.list_book_classify, 441);
    lookup.put(R.layout.list_book_classify_home, 442);
    lookup.put(R.layout.list_book_classify_left, 443);
    lookup.put(R.layout.list_book_classify_top, 444);
    lookup.put(R.layout.list_book_home, 445);
    lookup.put(R.layout.list_book_hot, 446);
    lookup.put(R.layout.list_book_text, 447);
    lookup.put(R.layout.list_botm_empty, 448);
    lookup.put(R.layout.list_bs_college, 449);
    lookup.put(R.layout.list_campaign, 450);
    lookup.put(R.layout.list_cbg_catalogue, 451);
    lookup.put(R.layout.list_char, 452);
    lookup.put(R.layout.list_chat_fx_ck_good, 453);
    lookup.put(R.layout.list_chat_fx_goods, 454);
    lookup.put(R.layout.list_chose_member, 455);
    lookup.put(R.layout.list_cms_detail, 456);
    lookup.put(R.layout.list_collection, 457);
    lookup.put(R.layout.list_counter_shop, 458);
    lookup.put(R.layout.list_currency, 459);
    lookup.put(R.layout.list_dep_explain, 460);
    lookup.put(R.layout.list_deposit_goods, 461);
    lookup.put(R.layout.list_deposit_record, 462);
    lookup.put(R.layout.list_deposit_tips, 463);
    lookup.put(R.layout.list_dutch_calalog, 464);
    lookup.put(R.layout.list_emotion, 465);
    lookup.put(R.layout.list_erratum_img, 466);
    lookup.put(R.layout.list_eva_record, 467);
    lookup.put(R.layout.list_fidelity_card, 468);
    lookup.put(R.layout.list_finalcial_goods, 469);
    lookup.put(R.layout.list_finalcial_goods2, 470);
    lookup.put(R.layout.list_finalcial_order, 471);
    lookup.put(R.layout.list_fudai_auser, 472);
    lookup.put(R.layout.list_fx_attr, 473);
    lookup.put(R.layout.list_fx_goods, 474);
    lookup.put(R.layout.list_fx_income_order, 475);
    lookup.put(R.layout.list_fx_rule, 476);
    lookup.put(R.layout.list_fx_store_goods, 477);
    lookup.put(R.layout.list_ghost_chat, 478);
    lookup.put(R.layout.list_global_bill, 479);
    lookup.put(R.layout.list_gmarket, 480);
    lookup.put(R.layout.list_gmarket2, 481);
    lookup.put(R.layout.list_gmarket_stall, 482);
    lookup.put(R.layout.list_gms_goods, 483);
    lookup.put(R.layout.list_goods_report, 484);
    lookup.put(R.layout.list_hot_chat, 485);
    lookup.put(R.layout.list_hot_topic, 486);
    lookup.put(R.layout.list_income_details, 487);
    lookup.put(R.layout.list_installment, 488);
    lookup.put(R.layout.list_inv_member, 489);
    lookup.put(R.layout.list_link_user, 490);
    lookup.put(R.layout.list_live_charge, 491);
    lookup.put(R.layout.list_live_fx_goods, 492);
    lookup.put(R.layout.list_live_gift, 493);
    lookup.put(R.layout.list_live_mall_goods, 494);
    lookup.put(R.layout.list_live_record, 495);
    lookup.put(R.layout.list_load_duration, 496);
    lookup.put(R.layout.list_load_percent, 497);
    lookup.put(R.layout.list_loan_fee, 498);
    lookup.put(R.layout.list_loan_fee3, 499);
    lookup.put(R.layout.list_loan_fee4, 500);
  }

  /**
   * Registers layout ids 501 to 694.
   *
   * Maps each layout resource id from R.layout to a fixed int index. Indices are dense and start at
   * 501 in this method, so each registered layout gets exactly one index.
   */
  public static void registerLayoutsPart2() {
    // Calling this method again is harmless: put on an existing key replaces its value with
    // the same index.
    SparseIntArray layoutIds = DataBinderMapperImpl.LAYOUT_ID_LOOKUP;
    // Keys stay sorted inside SparseIntArray and are found by binary search. The order of
    // these calls therefore does not affect lookups. Only the pairing of each layout with its
    // index matters, and an index must not be reused for a second layout.
    layoutIds.put(R.layout.list_loan_fee5, 501);
    layoutIds.put(R.layout.list_loan_fee6, 502);
    layoutIds.put(R.layout.list_loan_record, 503);
    layoutIds.put(R.layout.list_loan_user, 504);
    layoutIds.put(R.layout.list_mall_goods, 505);
    layoutIds.put(R.layout.list_meet_goods, 506);
    layoutIds.put(R.layout.list_meet_video, 507);
    layoutIds.put(R.layout.list_meeting_goods, 508);
    layoutIds.put(R.layout.list_meeting_section, 509);
    layoutIds.put(R.layout.list_member_income, 510);
    layoutIds.put(R.layout.list_my_cmt_ugc, 511);
    layoutIds.put(R.layout.list_my_mortgage, 512);
    layoutIds.put(R.layout.list_order_fee, 513);
    layoutIds.put(R.layout.list_outer_auction, 514);
    layoutIds.put(R.layout.list_pcn_city, 515);
    layoutIds.put(R.layout.list_pcn_company, 516);
    layoutIds.put(R.layout.list_pcn_company_more, 517);
    layoutIds.put(R.layout.list_pcn_goods, 518);
    layoutIds.put(R.layout.list_pcn_goods2, 519);
    layoutIds.put(R.layout.list_pcn_goods_attr, 520);
    layoutIds.put(R.layout.list_pcn_group, 521);
    layoutIds.put(R.layout.list_pcn_meet, 522);
    layoutIds.put(R.layout.list_proof_photo, 523);
    layoutIds.put(R.layout.list_renewal_record, 524);
    layoutIds.put(R.layout.list_repay_record, 525);
    layoutIds.put(R.layout.list_resale_banner, 526);
    layoutIds.put(R.layout.list_select_topic, 527);
    layoutIds.put(R.layout.list_shop_level, 528);
    layoutIds.put(R.layout.list_shop_reports, 529);
    layoutIds.put(R.layout.list_shop_reports_tab, 530);
    layoutIds.put(R.layout.list_shown_gift, 531);
    layoutIds.put(R.layout.list_spec_auction, 532);
    layoutIds.put(R.layout.list_spu_attr, 533);
    layoutIds.put(R.layout.list_str_category, 534);
    layoutIds.put(R.layout.list_text, 535);
    layoutIds.put(R.layout.list_thumb_img, 536);
    layoutIds.put(R.layout.list_topic, 537);
    layoutIds.put(R.layout.list_topic_member, 538);
    layoutIds.put(R.layout.list_total_income, 539);
    layoutIds.put(R.layout.list_ugc_detail_cmt, 540);
    layoutIds.put(R.layout.list_user_dutch_goods, 541);
    layoutIds.put(R.layout.list_user_repay_record, 542);
    layoutIds.put(R.layout.list_wait_user, 543);
    layoutIds.put(R.layout.list_wtp_goods, 544);
    layoutIds.put(R.layout.list_wtp_meeting, 545);
    layoutIds.put(R.layout.list_youpin_rcmd, 546);
    layoutIds.put(R.layout.live_certify, 547);
    layoutIds.put(R.layout.live_coupon_bag, 548);
    layoutIds.put(R.layout.live_credit_gift, 549);
    layoutIds.put(R.layout.live_direction_menu, 550);
    layoutIds.put(R.layout.live_home, 551);
    layoutIds.put(R.layout.live_notice, 552);
    layoutIds.put(R.layout.live_preview_menu, 553);
    layoutIds.put(R.layout.live_room_info, 554);
    layoutIds.put(R.layout.live_start_tips, 555);
    layoutIds.put(R.layout.live_statis, 556);
    layoutIds.put(R.layout.load_more_yj, 557);
    layoutIds.put(R.layout.loan_prototol, 558);
    layoutIds.put(R.layout.logistics, 559);
    layoutIds.put(R.layout.managefee_compute_tips, 560);
    layoutIds.put(R.layout.meeting_banner, 561);
    layoutIds.put(R.layout.meeting_kefu, 562);
    layoutIds.put(R.layout.meeting_section_top, 563);
    layoutIds.put(R.layout.mortgage_detail, 564);
    layoutIds.put(R.layout.mortgage_detail_loan_details, 565);
    layoutIds.put(R.layout.mortgage_detail_loan_info, 566);
    layoutIds.put(R.layout.mortgage_detail_repay, 567);
    layoutIds.put(R.layout.multy_appre_pay_act, 568);
    layoutIds.put(R.layout.my_auction_house, 569);
    layoutIds.put(R.layout.my_bidlist_act, 570);
    layoutIds.put(R.layout.my_realize, 571);
    layoutIds.put(R.layout.my_realize_list, 572);
    layoutIds.put(R.layout.my_sales, 573);
    layoutIds.put(R.layout.nested_web, 574);
    layoutIds.put(R.layout.no_data_hb, 575);
    layoutIds.put(R.layout.notice_setting, 576);
    layoutIds.put(R.layout.object_search_page, 577);
    layoutIds.put(R.layout.order_flow, 578);
    layoutIds.put(R.layout.order_search_result, 579);
    layoutIds.put(R.layout.pay_deposit, 580);
    layoutIds.put(R.layout.pay_deposit_wtp, 581);
    layoutIds.put(R.layout.pcn_filter, 582);
    layoutIds.put(R.layout.pcn_filter_company, 583);
    layoutIds.put(R.layout.pcn_search, 584);
    layoutIds.put(R.layout.pcn_search_filter, 585);
    layoutIds.put(R.layout.penalty_compute_tips, 586);
    layoutIds.put(R.layout.permission_tips, 587);
    layoutIds.put(R.layout.pick_date, 588);
    layoutIds.put(R.layout.publish_announce, 589);
    layoutIds.put(R.layout.rate_compute_tips, 590);
    layoutIds.put(R.layout.realize_dailog, 591);
    layoutIds.put(R.layout.realize_extremely_fast, 592);
    layoutIds.put(R.layout.realize_list, 593);
    layoutIds.put(R.layout.realize_order_info, 594);
    layoutIds.put(R.layout.realize_successful_application, 595);
    layoutIds.put(R.layout.redpack_notice, 596);
    layoutIds.put(R.layout.redpack_record, 597);
    layoutIds.put(R.layout.refuse_evaluate, 598);
    layoutIds.put(R.layout.remove_fans_dialog, 599);
    layoutIds.put(R.layout.repayment_amount, 600);
    layoutIds.put(R.layout.repayment_page, 601);
    layoutIds.put(R.layout.resale_detail, 602);
    layoutIds.put(R.layout.resale_detail_banner, 603);
    layoutIds.put(R.layout.resale_detail_video, 604);
    layoutIds.put(R.layout.return_express, 605);
    layoutIds.put(R.layout.return_keep_price, 606);
    layoutIds.put(R.layout.screen_privacy, 607);
    layoutIds.put(R.layout.search_dutch_goods, 608);
    layoutIds.put(R.layout.search_order, 609);
    layoutIds.put(R.layout.search_toolbar, 610);
    layoutIds.put(R.layout.sell_collection, 611);
    layoutIds.put(R.layout.seller_certify, 612);
    layoutIds.put(R.layout.seller_certify_done, 613);
    layoutIds.put(R.layout.seller_filter_options, 614);
    layoutIds.put(R.layout.seller_upload_lisence, 615);
    layoutIds.put(R.layout.send_corp_frag, 616);
    layoutIds.put(R.layout.send_express, 617);
    layoutIds.put(R.layout.set_privacy, 618);
    layoutIds.put(R.layout.share_ah, 619);
    layoutIds.put(R.layout.share_appraisal, 620);
    layoutIds.put(R.layout.share_course, 621);
    layoutIds.put(R.layout.share_expert, 622);
    layoutIds.put(R.layout.share_fx_goods, 623);
    layoutIds.put(R.layout.share_fx_invite, 624);
    layoutIds.put(R.layout.share_fx_shop, 625);
    layoutIds.put(R.layout.share_gmarket, 626);
    layoutIds.put(R.layout.share_goods, 627);
    layoutIds.put(R.layout.share_live, 628);
    layoutIds.put(R.layout.share_live_hor, 629);
    layoutIds.put(R.layout.share_picture, 630);
    layoutIds.put(R.layout.share_ptsd, 631);
    layoutIds.put(R.layout.share_user, 632);
    layoutIds.put(R.layout.shop_add_member, 633);
    layoutIds.put(R.layout.shop_live, 634);
    layoutIds.put(R.layout.shop_member, 635);
    layoutIds.put(R.layout.shop_member_empty, 636);
    layoutIds.put(R.layout.shop_reports_detail_top, 637);
    layoutIds.put(R.layout.shop_staff_menu, 638);
    layoutIds.put(R.layout.simple_frag_act, 639);
    layoutIds.put(R.layout.simple_rcmd, 640);
    layoutIds.put(R.layout.simple_recycler, 641);
    layoutIds.put(R.layout.simple_recycler_with_backtop, 642);
    layoutIds.put(R.layout.simple_refresh, 643);
    layoutIds.put(R.layout.simple_refresh_act, 644);
    layoutIds.put(R.layout.simple_refresh_with_backtop, 645);
    layoutIds.put(R.layout.simple_tab_pager, 646);
    layoutIds.put(R.layout.simple_tab_pager_act, 647);
    layoutIds.put(R.layout.simple_text_act, 648);
    layoutIds.put(R.layout.single_discount_detail, 649);
    layoutIds.put(R.layout.smart_refresh, 650);
    layoutIds.put(R.layout.special_resale, 651);
    layoutIds.put(R.layout.swipe_refresh, 652);
    layoutIds.put(R.layout.third_live_preview, 653);
    layoutIds.put(R.layout.third_push_info, 654);
    layoutIds.put(R.layout.third_push_live, 655);
    layoutIds.put(R.layout.tips_dialog, 656);
    layoutIds.put(R.layout.title_follow_shop, 657);
    layoutIds.put(R.layout.title_rcmd, 658);
    layoutIds.put(R.layout.top_follow, 659);
    layoutIds.put(R.layout.top_recommend, 660);
    layoutIds.put(R.layout.top_sec_spec, 661);
    layoutIds.put(R.layout.top_spec_resale, 662);
    layoutIds.put(R.layout.topexplain, 663);
    layoutIds.put(R.layout.ugc_choose_topic, 664);
    layoutIds.put(R.layout.ugc_detail_article_top, 665);
    layoutIds.put(R.layout.ugc_detail_comment, 666);
    layoutIds.put(R.layout.ugc_detail_desc, 667);
    layoutIds.put(R.layout.ugc_detail_desc_dark, 668);
    layoutIds.put(R.layout.ugc_detail_desc_pop, 669);
    layoutIds.put(R.layout.ugc_detail_photo, 670);
    layoutIds.put(R.layout.ugc_detail_photo_top, 671);
    layoutIds.put(R.layout.ugc_detail_video, 672);
    layoutIds.put(R.layout.ugc_menu, 673);
    layoutIds.put(R.layout.ugc_send_comment, 674);
    layoutIds.put(R.layout.upshelve_dialog, 675);
    layoutIds.put(R.layout.user_center_detail, 676);
    layoutIds.put(R.layout.user_expert_js, 677);
    layoutIds.put(R.layout.user_expert_share_wx, 678);
    layoutIds.put(R.layout.user_expert_info, 695);
    layoutIds.put(R.layout.user_gmarket, 679);
    layoutIds.put(R.layout.user_simple_auction_house, 680);
    layoutIds.put(R.layout.user_statistics, 681);
    layoutIds.put(R.layout.view_realize_info, 682);
    layoutIds.put(R.layout.view_realize_logistics_info, 683);
    layoutIds.put(R.layout.view_realize_order_address, 684);
    layoutIds.put(R.layout.view_realize_order_bottom_1, 685);
    layoutIds.put(R.layout.view_realize_order_button_2, 686);
    layoutIds.put(R.layout.view_realize_order_footer, 687);
    layoutIds.put(R.layout.view_realize_order_id, 688);
    layoutIds.put(R.layout.view_realize_order_return_address, 689);
    layoutIds.put(R.layout.view_realize_order_top, 690);
    layoutIds.put(R.layout.year_month_wheel, 691);
    layoutIds.put(R.layout.youpin_detail, 692);
    layoutIds.put(R.layout.youpin_rcmd, 693);
    // This is the last entry. The range 501 to 694 holds 694 - 501 + 1 = 194 layouts. A new
    // layout appended here would take 695, and the initial capacity on LAYOUT_ID_LOOKUP would then
    // be one short. That only costs a regrow, not a lost entry.
    layoutIds.put(R.layout.youpin_search, 694);
  }

  /**
   * Creates the binding for layout indices 1..50 after checking the root view's tag.
   *
   * Lookup is keyed on the integer index, and the tag only confirms it. Each case's number, tag
   * string and constructed class must change together. Renumbering a case without moving its tag
   * and constructor either builds the wrong class or throws for a valid view.
   */
  public final ViewDataBinding createBinding1To50(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // There is no default branch, so any unmatched index leaves the switch and falls to the final
    // return. Every case body either returns or throws, so no case falls through into the next
    // one.
    switch(layoutId) {
      case 1: {
        // The literal is on the left, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with "Received: null" in the message. Only this exact string passes, so a view
        // inflated from another layout, even one with a similar name, is rejected instead of being
        // bound.
        if ("layout/ac_b_auth_0".equals(tag)) {
          // The constructor receives the same view whose tag was just checked, along with the
          // component unchanged. The binding is therefore built on the root that passed the check.
          return new AcBAuthBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and the "_0" suffix that the
        // check requires. The tag that would have passed is the message name wrapped in those two
        // pieces, e.g. "ac_b_auth" becomes "layout/ac_b_auth_0".
        throw new IllegalArgumentException("The tag for ac_b_auth is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/ac_browser_history_0".equals(tag)) {
          return new RecyclerLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_browser_history is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/ac_buyer_info_0".equals(tag)) {
          return new BuyerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_buyer_info is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/ac_exp_change_list_0".equals(tag)) {
          return new ExpChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_exp_change_list is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/ac_freeze_amount_list_0".equals(tag)) {
          return new FreezeAmountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_freeze_amount_list is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/ac_live_history_0".equals(tag)) {
          return new AcLiveHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_history is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/ac_live_task_0".equals(tag)) {
          return new RecyclerSwipeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_task is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/ac_live_task_history_0".equals(tag)) {
          return new AcLiveTaskHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_live_task_history is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/ac_look_same_0".equals(tag)) {
          return new AcLookSameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_look_same is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/ac_my_all_antique_0".equals(tag)) {
          return new MyAllAntiqueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_my_all_antique is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/ac_shop_announce_0".equals(tag)) {
          return new AcShopAnnounceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_announce is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/ac_shop_detail_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_detail is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/ac_shop_info_0".equals(tag)) {
          return new AcShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_shop_info is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/accelerated_payment_detail_0".equals(tag)) {
          return new AcceleratedPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accelerated_payment_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/access_goods_detail_act_0".equals(tag)) {
          return new AccessGoodsDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for access_goods_detail_act is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/act_add_goods_0".equals(tag)) {
          return new ActAddGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_add_goods is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/act_ah_auth_detail_0".equals(tag)) {
          return new AhAuthDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ah_auth_detail is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/act_alter_addr_0".equals(tag)) {
          return new OrderAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_alter_addr is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/act_apply_auc_bid_price_0".equals(tag)) {
          return new MagicTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_apply_auc_bid_price is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/act_apply_company_0".equals(tag)) {
          return new AuctionProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_apply_company is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/act_appreciate_home_0".equals(tag)) {
          return new AppreciateHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_appreciate_home is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/act_arbitration_0".equals(tag)) {
          return new ActArbitrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_arbitration is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/act_auc_calendar_0".equals(tag)) {
          return new CalendarMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auc_calendar is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/act_auction_house_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_auction_house is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/act_batch_pay_0".equals(tag)) {
          return new ActBatchPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_batch_pay is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/act_batch_sendout_0".equals(tag)) {
          return new BottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_batch_sendout is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/act_bid_acnt_0".equals(tag)) {
          return new ActBidAcntBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_acnt is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/act_bid_record_0".equals(tag)) {
          return new CouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_bid_record is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/act_blacklist_0".equals(tag)) {
          return new ActBlacklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blacklist is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/act_book_detail_0".equals(tag)) {
          return new MallDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_book_detail is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/act_book_list_0".equals(tag)) {
          return new SortBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_book_list is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/act_books_classify_0".equals(tag)) {
          return new BookClassifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_books_classify is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/act_buy_ecp_0".equals(tag)) {
          return new SearchTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_buy_ecp is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/act_chat_0".equals(tag)) {
          return new ChatWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/act_check_proof_0".equals(tag)) {
          return new ActCheckProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_check_proof is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/act_common_search_0".equals(tag)) {
          return new ActCommonSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_common_search is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/act_counter_home_0".equals(tag)) {
          return new ActCounterHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_counter_home is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/act_coupon_0".equals(tag)) {
          return new ActCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_coupon is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/act_course_home_0".equals(tag)) {
          return new BannerSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_course_home is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/act_create_counter_goods_0".equals(tag)) {
          return new ActCreateCounterGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_counter_goods is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/act_create_live_mall_0".equals(tag)) {
          return new ActCreateLiveMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_create_live_mall is invalid. Received: " + tag);
      }
      case 42: {
        // Case 42 constructs ActDepositBindingImpl and case 43 constructs xa, so the class names do not follow the
        // case order. Keep each pairing exactly as written rather than sorting the cases by class
        // name.
        if ("layout/act_deposit_0".equals(tag)) {
          return new ActDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/act_deposit_account_0".equals(tag)) {
          return new DutchDepositBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit_account is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/act_deposit_rec_0".equals(tag)) {
          return new ActDepositRecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_deposit_rec is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/act_detect_object_0".equals(tag)) {
          return new ActDetectObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_detect_object is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/act_dutch_live_0".equals(tag)) {
          return new LiveDutchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dutch_live is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/act_error_page_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_error_page is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/act_expert_detail_0".equals(tag)) {
          return new ExpertDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_expert_detail is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/act_gmall_cate_0".equals(tag)) {
          return new ActGmallCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gmall_cate is invalid. Received: " + tag);
      }
      case 50: {
        // Case 50 is the highest index handled. A layout given a higher index needs its own case
        // with tag and constructor, or it silently gets null at the end.
        if ("layout/act_gmgoods_detail_0".equals(tag)) {
          return new ActGmgoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_gmgoods_detail is invalid. Received: " + tag);
      }
    }
    // Indices outside 1..50, including 0 and negative values, reach this line. The method returns
    // null for them instead of throwing, so callers must check the result. Only a known index with
    // a mismatched tag throws.
    return null;
  }

  /**
   * Creates the binding for layout ids 51 to 100 after checking the root view's tag.
   *
   * Maps layout ids in this block to their binding instances. Each constant below is handled by
   * exactly one case in the switch. An id the switch does not list gets null back rather than an
   * exception.
   */
  public final ViewDataBinding createBinding51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatch is by layoutId alone, and the tag is checked only after a case is chosen. A correct
    // tag paired with the wrong id still lands in the wrong case and throws there.
    switch(layoutId) {
      case  LAYOUT_ACTGOODSSTICKTOP: {
        // equals is called on the literal, so a null tag takes the false branch and reaches the
        // throw instead of raising a NullPointerException. The match is exact: the same layout
        // name with any other suffix, or any tag that is not a String, is rejected.
        if ("layout/act_goods_stick_top_0".equals(tag)) {
          // The root view handed to the binding is the same view whose tag was just checked. The
          // component reference is passed straight through.
          return new ActGoodsStickTopBindingImpl(component, view);
        }
        // The message names the expected layout and the tag actually received, for example
        // "Received: null" when the view carried no tag. Nothing here catches the exception, so it
        // propagates to the caller.
        throw new IllegalArgumentException("The tag for act_goods_stick_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHOST: {
        if ("layout/act_host_0".equals(tag)) {
          return new ActHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_host is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIMSETTING: {
        if ("layout/act_im_setting_0".equals(tag)) {
          return new ActImSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_im_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIFTBLACKLIST: {
        if ("layout/act_lift_blacklist_0".equals(tag)) {
          return new CheckSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_lift_blacklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVEAUCITEMS: {
        if ("layout/act_live_auc_items_0".equals(tag)) {
          return new ActLiveAucItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_auc_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLIVEPREVIEW: {
        if ("layout/act_live_preview_0".equals(tag)) {
          return new ActLivePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_preview is invalid. Received: " + tag);
      }
      // Every case has the same shape: one expected tag literal, one binding class built from the
      // component and the root view, and one exception naming the layout. When a layout is
      // renamed, the tag literal and the message text have to change together, or the message will
      // name the wrong layout.
      case  LAYOUT_ACTLIVERECORD: {
        if ("layout/act_live_record_0".equals(tag)) {
          return new FollowUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_live_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMALLLIST: {
        if ("layout/act_mall_list_0".equals(tag)) {
          return new ActMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMEETINGDETAIL: {
        if ("layout/act_meeting_detail_0".equals(tag)) {
          return new LiveAuctionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_meeting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMIDDLEWARE: {
        if ("layout/act_middleware_0".equals(tag)) {
          return new ActMiddlewareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_middleware is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMODIFYPWD: {
        if ("layout/act_modify_pwd_0".equals(tag)) {
          return new ActModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_modify_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTORDER: {
        if ("layout/act_order_0".equals(tag)) {
          return new ActOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPAYQC: {
        if ("layout/act_pay_qc_0".equals(tag)) {
          return new TipsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pay_qc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNAIHOME: {
        if ("layout/act_pcn_ai_home_0".equals(tag)) {
          return new ActPcnAiHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_ai_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNAIRESULT: {
        if ("layout/act_pcn_ai_result_0".equals(tag)) {
          return new ActPcnAiResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_ai_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNGOODSDETAIL: {
        if ("layout/act_pcn_goods_detail_0".equals(tag)) {
          return new ActPcnGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNGROUP: {
        if ("layout/act_pcn_group_0".equals(tag)) {
          return new ActPcnGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNHOME: {
        if ("layout/act_pcn_home_0".equals(tag)) {
          return new PorcelainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPCNMEETING: {
        if ("layout/act_pcn_meeting_0".equals(tag)) {
          return new AuctionMeetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_pcn_meeting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPOSTUGC: {
        if ("layout/act_post_ugc_0".equals(tag)) {
          return new ActPostUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_post_ugc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRCMDDETAIL: {
        if ("layout/act_rcmd_detail_0".equals(tag)) {
          return new ActRcmdDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_rcmd_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRECHARGEDEPOSIT: {
        if ("layout/act_recharge_deposit_0".equals(tag)) {
          return new DutchDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_recharge_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYPAWN: {
        if ("layout/act_repay_pawn_0".equals(tag)) {
          return new RepaymentDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repay_pawn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPAYMENT: {
        if ("layout/act_repayment_0".equals(tag)) {
          return new ActRepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_repayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREPORTSDETAIL: {
        if ("layout/act_reports_detail_0".equals(tag)) {
          return new ActReportsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reports_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESALEDETAIL: {
        if ("layout/act_resale_detail_0".equals(tag)) {
          return new ActResaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_resale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESALESECTION: {
        if ("layout/act_resale_section_0".equals(tag)) {
          return new ActResaleSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_resale_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHAUCTION: {
        if ("layout/act_search_auction_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_auction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCHBOOK: {
        if ("layout/act_search_book_0".equals(tag)) {
          return new BookSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSECSPECAUC: {
        if ("layout/act_sec_spec_auc_0".equals(tag)) {
          return new ActSecSpecAucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sec_spec_auc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELLERAUTH: {
        if ("layout/act_seller_auth_0".equals(tag)) {
          return new SellerAuthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_seller_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREDISCOUNT: {
        if ("layout/act_share_discount_0".equals(tag)) {
          return new ActShareDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHAREMONEY: {
        if ("layout/act_share_money_0".equals(tag)) {
          return new ActShareMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_share_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPDETAIL: {
        if ("layout/act_shop_detail_0".equals(tag)) {
          return new FollowShopItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPLIST: {
        if ("layout/act_shop_list_0".equals(tag)) {
          return new ActShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSHOPREPORTS: {
        if ("layout/act_shop_reports_0".equals(tag)) {
          return new ActShopReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_shop_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSYSWEB: {
        if ("layout/act_sys_web_0".equals(tag)) {
          return new ActSysWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_sys_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTAKEPHOTO: {
        if ("layout/act_take_photo_0".equals(tag)) {
          return new ActTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_take_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICDETAIL: {
        if ("layout/act_topic_detail_0".equals(tag)) {
          return new TopicFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICMEMBER: {
        if ("layout/act_topic_member_0".equals(tag)) {
          return new ActTopicMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUGCDETAIL: {
        if ("layout/act_ugc_detail_0".equals(tag)) {
          return new ActUgcDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_ugc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUNPRIVACY: {
        if ("layout/act_un_privacy_0".equals(tag)) {
          return new ActUnPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_un_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERCARD: {
        if ("layout/act_user_card_0".equals(tag)) {
          return new ActUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERCENTER: {
        if ("layout/act_user_center_0".equals(tag)) {
          return new ActUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERGLOBAL: {
        if ("layout/act_user_global_0".equals(tag)) {
          return new ActUserGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_global is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERINTER: {
        if ("layout/act_user_inter_0".equals(tag)) {
          return new ActUserInterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_inter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTUSERSHOP: {
        if ("layout/act_user_shop_0".equals(tag)) {
          return new UserCenterHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_user_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWTPMEETINGDETAIL: {
        if ("layout/act_wtp_meeting_detail_0".equals(tag)) {
          return new AuctionGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wtp_meeting_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTYJB: {
        // Exact equality keeps this tag distinct from layout/act_yjb_intro_0 below, which begins
        // with the same text. A prefix or contains check would send the intro layout's views into
        // this case.
        if ("layout/act_yjb_0".equals(tag)) {
          return new ActYjbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for act_yjb is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTYJBINTRO: {
        if ("layout/act_yjb_intro_0".equals(tag)) {
          return new FinanceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for act_yjb_intro is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 51 to 100, since every id in that range either returns
    // a binding or throws above. A null result therefore means this method does not handle the id,
    // never that the tag was wrong.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150. The tag must equal the exact "layout/<name>_0"
   * string for that id, or an IllegalArgumentException names the layout and the tag it received.
   * Ids outside this range return null.
   */
  public final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        // The tag is an Object, and equals is called on the string literal. A non-String tag
        // therefore fails the match and throws instead of causing a ClassCastException, and its
        // toString value appears in the message.
        if ("layout/act_youpin_0".equals(tag)) {
          return new SwipeListBinding5(component, view);
        }
        // The message uses the bare layout name, without the "layout/" prefix or "_0" suffix, so
        // it matches the resource file name.
        throw new IllegalArgumentException("The tag for act_youpin is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/act_youpin_detail_0".equals(tag)) {
          return new AuctionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_youpin_detail is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_authentication_success_0".equals(tag)) {
          return new ActivityAuthenticationSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_success is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_buyer_break_contact_0".equals(tag)) {
          return new PersonalInfoBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyer_break_contact is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_common_empty_0".equals(tag)) {
          return new ActivityCommonEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_empty is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_coupon_anchor_create_0".equals(tag)) {
          return new ActivityCouponAnchorCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_anchor_create is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_full_cut_create_0".equals(tag)) {
          return new ActivityFullCutCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_cut_create is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_share_discount_detail_0".equals(tag)) {
          return new ActivityShareDiscountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_discount_detail is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_shop_break_contact_0".equals(tag)) {
          return new ActivityShopBreakContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_break_contact is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/actual_payment_0".equals(tag)) {
          return new IncomeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for actual_payment is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/add_card_cbg_0".equals(tag)) {
          return new AddCardCbgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_card_cbg is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/add_fxgoods_in_chat_dialog_0".equals(tag)) {
          return new SwipeListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for add_fxgoods_in_chat_dialog is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/ai_chat_foot_0".equals(tag)) {
          return new AiChatFootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ai_chat_foot is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/alert_mall_goods_num_0".equals(tag)) {
          return new SearchInputBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_mall_goods_num is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/alter_fx_price_dialog_0".equals(tag)) {
          return new AlterFxPriceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_fx_price_dialog is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/alter_keep_price_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_keep_price is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/alter_live_mall_stock_dialog_0".equals(tag)) {
          return new InputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_live_mall_stock_dialog is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/alter_progress_dialog_0".equals(tag)) {
          return new AddressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alter_progress_dialog is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/anchor_coupon_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_coupon is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/anchor_menu_0".equals(tag)) {
          return new AnchorMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_menu is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/apperance_desc_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apperance_desc is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/apply_co_auction_0".equals(tag)) {
          return new ApplyCoAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_co_auction is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/apply_delay_delivery_0".equals(tag)) {
          return new DepositDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_delay_delivery is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/apply_fx_act_0".equals(tag)) {
          return new ApplyFxActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_fx_act is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/apply_goods_report_0".equals(tag)) {
          return new GoodsReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_goods_report is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/apply_individual_0".equals(tag)) {
          return new ApplyIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_individual is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/apply_institute_0".equals(tag)) {
          return new ApplyInstituteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_institute is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/apply_realize_0".equals(tag)) {
          return new ApplyRealizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_realize is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/appraise_search_0".equals(tag)) {
          return new AppraiseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appraise_search is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/auc_house_status_0".equals(tag)) {
          return new CardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auc_house_status is invalid. Received: " + tag);
      }
      case 131: {
        // Landscape and portrait variants of the same layout
        if ("layout-land/auction_live_goods_list_0".equals(tag)) {
          // Both variants share internal id 131, so only the tag decides which binding class is
          // built. The two checks are exact and cannot both match, so their order does not change
          // the result.
          return new AuctionLiveGoodsListLandBinding(component, view);
        }
        if ("layout/auction_live_goods_list_0".equals(tag)) {
          return new AuctionLiveGoodsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_live_goods_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/auction_return_goods_0".equals(tag)) {
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_return_goods is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/auction_submit_done_0".equals(tag)) {
          return new AuctionSubmitDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auction_submit_done is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/auth_open_notice_0".equals(tag)) {
          return new AuthOpenNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_open_notice is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/back_price_dailog_0".equals(tag)) {
          return new ResaleFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for back_price_dailog is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/bargain_goods_0".equals(tag)) {
          return new BargainGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bargain_goods is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/bid_notice_0".equals(tag)) {
          return new BidNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_notice is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/bid_record_dailog_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_record_dailog is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/bind_pay_real_name_page_0".equals(tag)) {
          return new TextPairBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_pay_real_name_page is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/book_buy_dialog_0".equals(tag)) {
          return new LiveMallGoodsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for book_buy_dialog is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/book_detail_0".equals(tag)) {
          return new BookDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for book_detail is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/books_home_top_0".equals(tag)) {
          return new BookBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for books_home_top is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/bottom_anchor_coupon_bag_0".equals(tag)) {
          return new BottomAnchorCouponBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_anchor_coupon_bag is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/bottom_coupon_bag_0".equals(tag)) {
          return new TabPagerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/bottom_coupon_bag_fragemnt_0".equals(tag)) {
          return new BottomCouponBagFragemntBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag_fragemnt is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/bottom_coupon_bag_old_0".equals(tag)) {
          return new BottomCouponBagOldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_coupon_bag_old is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/bottom_menu_dialog_0".equals(tag)) {
          return new ShopPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_menu_dialog is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/browser_his_footer_0".equals(tag)) {
          return new BrowserHisFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for browser_his_footer is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/business_entity_0".equals(tag)) {
          return new EnterpriseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for business_entity is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/business_operator_0".equals(tag)) {
          return new AuctionCompanyAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for business_operator is invalid. Received: " + tag);
      }
      // getDataBinder only sends ids 101 to 150 here, so this is reached only if that bucketing
      // and these cases fall out of step.
      default:
        return null;
    }
  }

  /**
   * Creates the binding for layout indices 151 to 200 after checking the view's layout tag.
   *
   * Maps a layout id plus the root view's tag to the binding class generated for that layout. Every
   * id handled here has exactly one accepted tag string and exactly one class to construct.
   */
  public final ViewDataBinding createBinding151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below ends in a return or a throw, so no case falls into the next. Ids with no
    // case leave the switch and reach the final return.
    switch(layoutId) {
      // Example: layoutId 158 with tag "layout/captcha_dialog_0" returns a new ju0. The same id
      // with tag "layout/chat_menu_0" throws, and id 201 with any tag returns null.
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw below. The match is exact, so only
        // the suffix "_0" is accepted for this layout name.
        if ("layout/buy_finalcial_goods_0".equals(tag)) {
          return new FinancialGoodsBinding2(component, view);
        }
        // The id matched but the tag names another layout or is missing. Throwing here stops a
        // binding class from being built over a view tree it was not made for. The message quotes
        // the received tag, which appears as "null" when the view has no tag.
        throw new IllegalArgumentException("The tag for buy_finalcial_goods is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/buy_fixed_price_goods_0".equals(tag)) {
          return new BuyFixedPriceGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_fixed_price_goods is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/buy_fx_live_goods_0".equals(tag)) {
          return new BuyFxLiveGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_fx_live_goods is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/buyer_ac_exp_change_list_0".equals(tag)) {
          return new BuyerAcExpChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_ac_exp_change_list is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/buyer_filter_options_0".equals(tag)) {
          return new CheckableGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_filter_options is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/buyer_order_list_0".equals(tag)) {
          return new OrderSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_order_list is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/cancel_check_order_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_check_order is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/captcha_dialog_0".equals(tag)) {
          return new CaptchaDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for captcha_dialog is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/chat_alter_price_0".equals(tag)) {
          return new ChatAlterPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_alter_price is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/chat_forbid_expert_0".equals(tag)) {
          return new ChatForbidExpertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_forbid_expert is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/chat_inner_goods_0".equals(tag)) {
          return new ChatInnerGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_goods is invalid. Received: " + tag);
      }
      case  162: {
        // This check is exact, so a view tagged "layout/chat_inner_goods_0" is rejected here even
        // though the name is a prefix of this one. Such a view is only accepted under id 161.
        if ("layout/chat_inner_goods_float_0".equals(tag)) {
          return new ChatGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_goods_float is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/chat_inner_order_0".equals(tag)) {
          return new ChatInnerOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_order is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/chat_inner_ugc_0".equals(tag)) {
          return new ChatInnerUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_inner_ugc is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/chat_menu_0".equals(tag)) {
          return new ChatActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_menu is invalid. Received: " + tag);
      }
      case  166: {
        // The left and right chat row layouts, such as 166 and 167 or 178 and 179, each have their
        // own id, tag and binding class. Moving a class to the other side's case would make the
        // tag check pass but construct the wrong binding.
        if ("layout/chat_row_apply_fx_left_0".equals(tag)) {
          return new ChatRowApplyFxLeftBinding(component, view);
        }
        // Each case keeps the id, the tag literal, the class and the name in the exception message
        // in step. Changing one of them without the others makes the message misreport the layout,
        // or makes a valid tag fail.
        throw new IllegalArgumentException("The tag for chat_row_apply_fx_left is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/chat_row_apply_fx_right_0".equals(tag)) {
          return new ChatRowApplyFxRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_apply_fx_right is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/chat_row_aprasal_left_0".equals(tag)) {
          return new AppraisalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_aprasal_left is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/chat_row_aprasal_right_0".equals(tag)) {
          return new AppraisalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_aprasal_right is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/chat_row_fx_pricing_left_0".equals(tag)) {
          return new FxGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_fx_pricing_left is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/chat_row_fx_pricing_right_0".equals(tag)) {
          return new ChatFxGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_fx_pricing_right is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/chat_row_goods_left_0".equals(tag)) {
          return new ChatGoodsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_goods_left is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/chat_row_goods_right_0".equals(tag)) {
          return new ChatGoodsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_goods_right is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/chat_row_left_0".equals(tag)) {
          return new ChatRowLeftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_left is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/chat_row_order_left_0".equals(tag)) {
          return new OrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_order_left is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/chat_row_order_right_0".equals(tag)) {
          return new ChatOrderBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_order_right is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/chat_row_right_0".equals(tag)) {
          return new ChatRowRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_right is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/chat_row_ugc_left_0".equals(tag)) {
          return new ChatUgcItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_ugc_left is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/chat_row_ugc_right_0".equals(tag)) {
          return new ChatUgcItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row_ugc_right is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/choose_bank_0".equals(tag)) {
          return new ChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_bank is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/choose_interest_0".equals(tag)) {
          return new ChooseInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_interest is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/choose_mallgoods_type_0".equals(tag)) {
          return new DraftMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_mallgoods_type is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/choose_month_0".equals(tag)) {
          return new ChooseMonthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_month is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/choose_order_0".equals(tag)) {
          return new ChooseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_order is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/choose_redpack_type_0".equals(tag)) {
          return new ChooseRedpackTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_redpack_type is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/choose_shoper_dialog_0".equals(tag)) {
          return new ChooseShoperDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_shoper_dialog is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/circle_login_top_0".equals(tag)) {
          return new CircleLoginTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_login_top is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/circle_pager_0".equals(tag)) {
          return new TopicHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_pager is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/cms_detail_act_0".equals(tag)) {
          return new CmsDetailActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_detail_act is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/collection_pic_tab_0".equals(tag)) {
          return new CoCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_pic_tab is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/coop_way_0".equals(tag)) {
          return new CoopWayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coop_way is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/corporator_account_0".equals(tag)) {
          return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for corporator_account is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/counter_goods_list_0".equals(tag)) {
          return new CounterGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_goods_list is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/counter_home_top_0".equals(tag)) {
          return new CounterHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_home_top is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/counter_search_0".equals(tag)) {
          return new CounterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for counter_search is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/coupon_available_0".equals(tag)) {
          return new CouponAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_available is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/create_book_0".equals(tag)) {
          return new ProductAttrEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_book is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/create_dutch_goods_0".equals(tag)) {
          return new DutchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_dutch_goods is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/create_goods_for_order_0".equals(tag)) {
          return new CreateGoodsForOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_goods_for_order is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/create_goods_suc_0".equals(tag)) {
          return new DutchDepositBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for create_goods_suc is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 reach this line, because every handled id returns or throws
    // above. Any caller must treat null as "not handled here", not as a binding.
    return null;
  }

  /**
   * Creates the view binding for layout ids 201 to 250 after checking the view's layout tag.
   *
   * The mapping shown here covers internal ids 201 to 250. Each id is tied to one layout name, and
   * through that layout's tag to the binding class built for it. The ids follow the alphabetical
   * order of the layout names, from create_live up to edit_fidelity_add.
   */
  public final ViewDataBinding createBinding201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    // Ids are matched exactly, one layout per id. Each case builds a new binding for the given
    // view, so two calls with the same view produce two separate binding objects.
    switch(internalId) {
      case 201: {
        // The string literal is the receiver of equals, so a null tag simply fails the
        // match and reaches the throw below, which then reports "Received: null".
        if ("layout/create_live_0".equals(tag)) {
          // The component and view are handed straight to the binding's constructor.
          // This method stores neither, and the component may be whatever the caller
          // passed.
          return new DutchSettingBinding(component, view);
        }
        // Every case ends in either a return or a throw, so no case can fall through
        // into the next one. For an id in this range, a view whose tag does not match
        // the expected layout is treated as an error, never as a null result.
        throw new IllegalArgumentException("The tag for create_live is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/create_live_charge_0".equals(tag)) {
          return new CreateLiveChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_live_charge is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/create_live_mall_dialog_0".equals(tag)) {
          return new CreateLiveMallDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_live_mall_dialog is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/create_live_mall_goods_0".equals(tag)) {
          return new CreateLiveMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_live_mall_goods is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/create_loan_0".equals(tag)) {
          return new LoanRepayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_loan is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/create_loan_complete_0".equals(tag)) {
          return new LoanInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_loan_complete is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/create_loan_continue_0".equals(tag)) {
          return new LoanFeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_loan_continue is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/create_loan_continue_complete_0".equals(tag)) {
          return new LoanInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_loan_continue_complete is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/create_mortgage_0".equals(tag)) {
          return new FinanceFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_mortgage is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/create_mortgage_complete_0".equals(tag)) {
          return new FinanceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_mortgage_complete is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/create_topic_0".equals(tag)) {
          return new ExpChangeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for create_topic is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/currency_translation_0".equals(tag)) {
          return new SearchPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for currency_translation is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/deposit_rule_0".equals(tag)) {
          return new DepositRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for deposit_rule is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/detail_photo5_0".equals(tag)) {
          return new DetailPhoto5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_photo5 is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/detail_photo6_0".equals(tag)) {
          return new DetailPhoto6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_photo6 is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/detail_photo7_0".equals(tag)) {
          return new ImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_photo7 is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/detail_photo8_0".equals(tag)) {
          return new ImageGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_photo8 is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/detail_photo9_0".equals(tag)) {
          return new AuctionImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_photo9 is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/dialog_ads_0".equals(tag)) {
          return new PopupBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/dialog_antique_add_0".equals(tag)) {
          return new DialogAntiqueAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_antique_add is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/dialog_auc_catalog_0".equals(tag)) {
          return new DialogAucCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auc_catalog is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/dialog_bid_0".equals(tag)) {
          return new DialogBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/dialog_bid_wtp_0".equals(tag)) {
          return new BidKeyboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bid_wtp is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/dialog_category_0".equals(tag)) {
          return new TitleListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/dialog_cbg_catalogue_0".equals(tag)) {
          return new DialogCbgCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cbg_catalogue is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/dialog_chat_appraisal_0".equals(tag)) {
          return new DialogChatAppraisalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_appraisal is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/dialog_chat_goods_0".equals(tag)) {
          return new DialogChatGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_goods is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/dialog_cmt_expert_0".equals(tag)) {
          return new RadioOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cmt_expert is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/dialog_deposit_0".equals(tag)) {
          return new DialogDepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/dialog_erratum_0".equals(tag)) {
          return new TopSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_erratum is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/dialog_free_bid_0".equals(tag)) {
          return new PasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_bid is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/dialog_live_hongbao_bottom_anchor_0".equals(tag)) {
          return new LiveHongbaoBottomAnchorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_hongbao_bottom_anchor is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/dialog_live_hongbao_create_0".equals(tag)) {
          return new PayTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_hongbao_create is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/dialog_live_rule_0".equals(tag)) {
          return new DialogLiveRuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_rule is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/dialog_lucky_0".equals(tag)) {
          return new DialogLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky is invalid. Received: " + tag);
      }
      case 236: {
        // The portrait tag is tested first, but the order does not change the result,
        // since one tag string can match at most one of the two literals.
        if ("layout/dialog_message_0".equals(tag)) {
          return new DefaultDialogBinding(component, view);
        }
        // This is the only id in this range that accepts two tags. A view inflated
        // from the landscape variant of dialog_message carries this tag and gets a
        // different binding class than the portrait tag above. Adding another resource
        // variant of any layout here needs its own tag check inside that layout's
        // case.
        if ("layout-land/dialog_message_0".equals(tag)) {
          return new DialogTitleBinding(component, view);
        }
        // This is reached only when neither the portrait nor the landscape tag
        // matched, so the message covers both variants of dialog_message under one
        // name.
        throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/dialog_rejudge_0".equals(tag)) {
          return new FieldInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rejudge is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/dialog_report_appraisal_0".equals(tag)) {
          return new SearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_appraisal is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/dialog_resale_service_ensure_0".equals(tag)) {
          return new DialogResaleServiceEnsureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resale_service_ensure is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/dialog_share_discount_0".equals(tag)) {
          return new DialogShareDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_discount is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/dialog_share_douyin_0".equals(tag)) {
          return new CloseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_douyin is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/dialog_shop_barcode_0".equals(tag)) {
          return new DialogShopBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_barcode is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/dialog_single_pick_0".equals(tag)) {
          return new CancelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_pick is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/dutch_buy_0".equals(tag)) {
          return new DutchAuctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dutch_buy is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/dutch_catalog_page_0".equals(tag)) {
          return new DutchLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dutch_catalog_page is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/dutch_choose_goods_0".equals(tag)) {
          return new DetailFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dutch_choose_goods is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/dutch_choose_type_0".equals(tag)) {
          return new DialogButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dutch_choose_type is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/dutch_common_dialog_0".equals(tag)) {
          return new DutchCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dutch_common_dialog is invalid. Received: " + tag);
      }
      // This is the upper edge of the range. An id above 250 matches no case and falls
      // through to the null return at the end.
      case 250: {
        if ("layout/edit_fidelity_add_0".equals(tag)) {
          return new ClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_fidelity_add is invalid. Received: " + tag);
      }
    }
    // An internalId outside 201 to 250 ends up here and returns null rather than throwing, so
    // the caller has to treat null as "not handled by this method". A known id with a wrong
    // tag always throws instead and never reaches this line.
    return null;
  }

  /**
   * Maps layout ids in a range to their generated binding classes and checks the layout tag given
   * for each one.
   *
   * This method covers layout ids 251 through 300, one case per id. Each case accepts exactly one
   * tag string and builds exactly one binding type from the given component and view.
   */
  public final ViewDataBinding createBinding251To300(DataBindingComponent baseComponent, View view, int layoutId,
      Object tag) {
    // The ids run from 251 to 300 with no gaps, so there are fifty cases. Java rejects a repeated
    // case label at compile time, so two layouts cannot share an id here. Any id outside that
    // range skips every case and reaches the null return below.
    switch (layoutId) {
      case  251: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then ends in the IllegalArgumentException with a message ending
        // in "Received: null". The match is exact, including the layout/ prefix and the _0 suffix,
        // so any difference in case or whitespace is rejected too.
        if (!"layout/edit_fidelity_card_0".equals(tag)) {
          // The check runs before construction, so the binding constructor is never called with a
          // view whose tag does not match this id.
          throw new java.lang.IllegalArgumentException("The tag for edit_fidelity_card is invalid. Received: " + tag);
        }
        // Every case passes baseComponent and view through unchanged, and neither is checked for
        // null in this method.
        return new BlankCardBinding2(baseComponent, view);
      }
      case  252: {
        // The message names the layout without the layout/ prefix and _0 suffix. When a layout is
        // renamed, the tag literal and the message text must both change, or the error will name
        // the wrong layout.
        if (!"layout/edit_gmall_notice_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for edit_gmall_notice is invalid. Received: " + tag);
        }
        return new SearchFieldBinding(baseComponent, view);
      }
      case  253: {
        if (!"layout/empty_chat_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_chat is invalid. Received: " + tag);
        }
        return new EmptyChatBindingImpl(baseComponent, view);
      }
      case  254: {
        if (!"layout/empty_ctg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_ctg is invalid. Received: " + tag);
        }
        return new EmptyCtgBinding(baseComponent, view);
      }
      case  255: {
        if (!"layout/empty_half_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_half is invalid. Received: " + tag);
        }
        return new EmptyHalfBindingImpl(baseComponent, view);
      }
      case  256: {
        if (!"layout/empty_login_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_login is invalid. Received: " + tag);
        }
        return new EmptyLoginBinding(baseComponent, view);
      }
      case  257: {
        if (!"layout/empty_none_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_none is invalid. Received: " + tag);
        }
        return new EmptyNoneBinding(baseComponent, view);
      }
      case  258: {
        if (!"layout/empty_normal_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_normal is invalid. Received: " + tag);
        }
        return new EmptyNormalBinding(baseComponent, view);
      }
      case  259: {
        if (!"layout/empty_repay_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_repay is invalid. Received: " + tag);
        }
        return new EmptyRepayBinding(baseComponent, view);
      }
      case  260: {
        if (!"layout/empty_yj_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for empty_yj is invalid. Received: " + tag);
        }
        return new EmptyYjBinding(baseComponent, view);
      }
      case  261: {
        if (!"layout/error_yj_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for error_yj is invalid. Received: " + tag);
        }
        return new ErrorYjBindingImpl(baseComponent, view);
      }
      case  262: {
        if (!"layout/eva_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for eva_record is invalid. Received: " + tag);
        }
        return new EvaRecordBindingImpl(baseComponent, view);
      }
      case  263: {
        if (!"layout/expert_statistic_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for expert_statistic is invalid. Received: " + tag);
        }
        return new ExpertDetailBinding2(baseComponent, view);
      }
      case  264: {
        if (!"layout/explanation_dialog_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for explanation_dialog is invalid. Received: " + tag);
        }
        return new ImageBinding(baseComponent, view);
      }
      case  265: {
        if (!"layout/fans_push_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fans_push is invalid. Received: " + tag);
        }
        return new PushDialogBinding(baseComponent, view);
      }
      case  266: {
        if (!"layout/fenxiao_intro_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_intro_act is invalid. Received: " + tag);
        }
        return new FenxiaoDetailBinding(baseComponent, view);
      }
      case  267: {
        if (!"layout/fenxiao_manager_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_manager_act is invalid. Received: " + tag);
        }
        return new FenxiaoManagerBinding(baseComponent, view);
      }
      case  268: {
        if (!"layout/fenxiao_pro_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_pro_act is invalid. Received: " + tag);
        }
        return new FenxiaoItemBinding(baseComponent, view);
      }
      case  269: {
        if (!"layout/fenxiao_store_act_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fenxiao_store_act is invalid. Received: " + tag);
        }
        return new FenxiaoTabBinding(baseComponent, view);
      }
      case  270: {
        if (!"layout/fidelity_card_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fidelity_card_detail is invalid. Received: " + tag);
        }
        return new FidelityCardDetailBindingImpl(baseComponent, view);
      }
      case  271: {
        if (!"layout/financial_banner_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_banner is invalid. Received: " + tag);
        }
        return new BannerLayoutBinding2(baseComponent, view);
      }
      case  272: {
        if (!"layout/financial_goods_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_goods_detail is invalid. Received: " + tag);
        }
        return new FinancialGoodsDetailBinding(baseComponent, view);
      }
      case  273: {
        if (!"layout/financial_order_detail_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_order_detail is invalid. Received: " + tag);
        }
        return new FinancialOrderDetailBinding2(baseComponent, view);
      }
      case  274: {
        if (!"layout/financial_ptjd_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for financial_ptjd is invalid. Received: " + tag);
        }
        return new PtjdItemBinding(baseComponent, view);
      }
      case  275: {
        if (!"layout/fixed_price_frag_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fixed_price_frag is invalid. Received: " + tag);
        }
        return new FixedPriceFragBindingImpl(baseComponent, view);
      }
      case  276: {
        if (!"layout/frag_bid_suc_rec_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_bid_suc_rec is invalid. Received: " + tag);
        }
        return new FragBidSucRecBinding(baseComponent, view);
      }
      case  277: {
        if (!"layout/frag_choose_experts_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_choose_experts is invalid. Received: " + tag);
        }
        return new ItemTitleBinding(baseComponent, view);
      }
      case  278: {
        if (!"layout/frag_choose_kinds_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_choose_kinds is invalid. Received: " + tag);
        }
        return new ItemTitleBindingImpl(baseComponent, view);
      }
      case  279: {
        if (!"layout/frag_circle_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_circle is invalid. Received: " + tag);
        }
        return new PageTabBinding(baseComponent, view);
      }
      case  280: {
        if (!"layout/frag_filter_goods_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_filter_goods is invalid. Received: " + tag);
        }
        return new AuctionSettingsBinding(baseComponent, view);
      }
      case  281: {
        if (!"layout/frag_filter_meeting_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_filter_meeting is invalid. Received: " + tag);
        }
        return new FragFilterMeetingBinding(baseComponent, view);
      }
      // Example: layoutId 282 with tag "layout/frag_home_0" returns a new mu2. The same id with
      // tag "layout/frag_msg_0", which is case 283's tag, throws instead of building FragMsgBindingImpl. The id
      // alone picks the case, and the tag is only checked against it, never used to choose one.
      case  282: {
        if (!"layout/frag_home_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        return new SearchToolbarBinding2(baseComponent, view);
      }
      case  283: {
        if (!"layout/frag_msg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_msg is invalid. Received: " + tag);
        }
        return new FragMsgBindingImpl(baseComponent, view);
      }
      case  284: {
        if (!"layout/frag_msg_top_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_msg_top is invalid. Received: " + tag);
        }
        return new FragMsgTopBindingImpl(baseComponent, view);
      }
      case  285: {
        if (!"layout/frag_recommend_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_recommend is invalid. Received: " + tag);
        }
        return new FragRecommendBinding(baseComponent, view);
      }
      case  286: {
        if (!"layout/frag_resale_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale is invalid. Received: " + tag);
        }
        return new SearchHeaderBinding(baseComponent, view);
      }
      case  287: {
        if (!"layout/frag_resale_list_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale_list is invalid. Received: " + tag);
        }
        return new RadioGroupBinding2(baseComponent, view);
      }
      case  288: {
        if (!"layout/frag_resale_search_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_resale_search is invalid. Received: " + tag);
        }
        return new TabSwitchBinding(baseComponent, view);
      }
      case  289: {
        if (!"layout/frag_seller_auth_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_seller_auth is invalid. Received: " + tag);
        }
        return new FragSellerAuthBindingImpl(baseComponent, view);
      }
      case  290: {
        if (!"layout/frag_youpin_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for frag_youpin is invalid. Received: " + tag);
        }
        return new FragYoupinBindingImpl(baseComponent, view);
      }
      case  291: {
        if (!"layout/fragment_account_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        return new FragmentAccountBindingImpl(baseComponent, view);
      }
      case  292: {
        if (!"layout/fragment_coupon_anchor_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_coupon_anchor is invalid. Received: " + tag);
        }
        return new FragmentCouponAnchorBindingImpl(baseComponent, view);
      }
      case  293: {
        if (!"layout/fragment_hb_anchor_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_hb_anchor_record is invalid. Received: " + tag);
        }
        return new FragmentHbAnchorRecordBindingImpl(baseComponent, view);
      }
      case  294: {
        if (!"layout/fragment_hb_viewer_record_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_hb_viewer_record is invalid. Received: " + tag);
        }
        return new FragmentContainerBinding2(baseComponent, view);
      }
      case  295: {
        if (!"layout/fragment_shop_list_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        return new FragmentShopListBindingImpl(baseComponent, view);
      }
      case  296: {
        if (!"layout/fragment_specialist_jianshang_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_specialist_jianshang is invalid. Received: " + tag);
        }
        return new RecyclerRefreshBinding6(baseComponent, view);
      }
      case  297: {
        if (!"layout/fragment_specialist_ugc_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fragment_specialist_ugc is invalid. Received: " + tag);
        }
        return new RecyclerRefreshBinding8(baseComponent, view);
      }
      case  298: {
        if (!"layout/fudai_fail_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_fail_dialg is invalid. Received: " + tag);
        }
        return new FudaiFailDialgBindingImpl(baseComponent, view);
      }
      case  299: {
        if (!"layout/fudai_suc_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_suc_dialg is invalid. Received: " + tag);
        }
        return new FudaiSucDialgBindingImpl(baseComponent, view);
      }
      // 300 is the last id handled here. A layout added past it needs its own case, with the id,
      // tag literal, message name and binding type kept together in one block.
      case  300: {
        if (!"layout/fudai_user_dialg_0".equals(tag)) {
          throw new java.lang.IllegalArgumentException("The tag for fudai_user_dialg is invalid. Received: " + tag);
        }
        return new FudaiUserDialgBindingImpl(baseComponent, view);
      }
    }
    // Reached only for ids outside 251–300, since every case either returns a new binding or
    // throws. Callers must therefore read null as "id not handled by this method", not as a failed
    // tag check. A tag mismatch always surfaces as the exception.
    return null;
  }

  /**
   * Creates the binding for layouts 301 to 350 after checking the view's tag.
   *
   * Maps each layout id in 301 to 350 to its binding class. A layout id is accepted only when the
   * view also carries that layout's exact tag; the tag check is what catches a view inflated from a
   * different layout.
   */
  public final ViewDataBinding createBinding301To350(DataBindingComponent mBindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case returns a binding or throws, so nothing falls through to the next case. Falling
    // out of the switch happens only for an id with no case here.
    switch(localizedLayoutId) {
      case  LAYOUT_FULLDATEWHEEL: {
        // The tag is compared exactly against "layout/<name>_0", including the "_0" suffix. A
        // tag with another suffix, a different name or different case fails. Calling equals on
        // the literal means a null tag is a mismatch, not a NullPointerException.
        if ("layout/full_date_wheel_0".equals(tag)) {
          // The caller owns the returned binding; a new one is built on every successful call.
          // For example, id 301 with tag "layout/full_date_wheel_0" yields a new FullDateWheelBindingImpl, while id
          // 301 with tag "layout/fx_income_act_0" throws, even though that tag is valid for id
          // 302.
          return new FullDateWheelBindingImpl(mBindingComponent, view);
        }
        // A wrong or null tag fails loudly rather than returning null. The message names the
        // expected layout and echoes the received tag, so a null tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for full_date_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_FXINCOMEACT: {
        if ("layout/fx_income_act_0".equals(tag)) {
          return new FxDataBoardBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_income_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FXINVRECACT: {
        if ("layout/fx_inv_rec_act_0".equals(tag)) {
          return new SearchBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_inv_rec_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FXINVITEPOSTERACT: {
        if ("layout/fx_invite_poster_act_0".equals(tag)) {
          return new FxInvitePosterActBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_invite_poster_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FXLIVEGOODSDIALOG: {
        if ("layout/fx_live_goods_dialog_0".equals(tag)) {
          return new FxLiveGoodsDialogBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_live_goods_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FXMEMBERACT: {
        if ("layout/fx_member_act_0".equals(tag)) {
          return new SearchTabsBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_member_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FXSHOPACT: {
        if ("layout/fx_shop_act_0".equals(tag)) {
          return new FenxiaoHomeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_shop_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FXSTORELISTFRAG: {
        if ("layout/fx_store_list_frag_0".equals(tag)) {
          return new FxStoreListFragBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_store_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FXUSERHOMEACT: {
        if ("layout/fx_user_home_act_0".equals(tag)) {
          return new FxStatisBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fx_user_home_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GHOSTMARKETACTIVITY: {
        if ("layout/ghost_market_activity_0".equals(tag)) {
          return new GhostHomeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ghost_market_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALBILLDETAIL: {
        if ("layout/global_bill_detail_0".equals(tag)) {
          return new GlobalBillDetailBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for global_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GMALLSTALL: {
        if ("layout/gmall_stall_0".equals(tag)) {
          return new GmallStallBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gmall_stall is invalid. Received: " + tag);
      }
      case  LAYOUT_GMARKETGOODS: {
        if ("layout/gmarket_goods_0".equals(tag)) {
          return new GhostBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gmarket_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSREPORTDETAIL: {
        if ("layout/goods_report_detail_0".equals(tag)) {
          return new GoodsReportItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSSQUAREACT: {
        if ("layout/goods_square_act_0".equals(tag)) {
          return new GoodsSquareActBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_square_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSSQUAREFILTERFRAG: {
        if ("layout/goods_square_filter_frag_0".equals(tag)) {
          return new GoodsSquareFilterFragBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_square_filter_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSSQUARELIST: {
        if ("layout/goods_square_list_0".equals(tag)) {
          return new FenxiaoFilterBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_square_list is invalid. Received: " + tag);
      }
      // Worked case: id 318 with tag "layout/grid_photo_0" returns a new o73; the same id with
      // "layout/grid_photo_1" throws IllegalArgumentException.
      case  LAYOUT_GRIDPHOTO: {
        if ("layout/grid_photo_0".equals(tag)) {
          return new PicItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECOUPONBAG: {
        if ("layout/home_coupon_bag_0".equals(tag)) {
          return new AuctionTitleBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_coupon_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFOLLOW: {
        if ("layout/home_follow_0".equals(tag)) {
          return new RecyclerRefreshBinding10(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTTOPICRV: {
        if ("layout/hot_topic_rv_0".equals(tag)) {
          return new HotTopicRvBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hot_topic_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_IDENTITYPHOTO: {
        if ("layout/identity_photo_0".equals(tag)) {
          return new DualImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for identity_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_INCOMEALLOCSETTINGACT: {
        if ("layout/income_alloc_setting_act_0".equals(tag)) {
          return new IncomeAllocSettingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for income_alloc_setting_act is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOITEM: {
        if ("layout/info_item_0".equals(tag)) {
          return new ShopInfoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSETGOODS: {
        if ("layout/inset_goods_0".equals(tag)) {
          return new InsetGoodsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inset_goods is invalid. Received: " + tag);
      }
      // This case needs the "_s" suffix. It cannot accept the tag for id 325, because the
      // comparison is exact and not a prefix match.
      case  LAYOUT_INSETGOODSS: {
        if ("layout/inset_goods_s_0".equals(tag)) {
          return new AuctionGoodsBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inset_goods_s is invalid. Received: " + tag);
      }
      case  LAYOUT_INSETMEETINGITEM: {
        if ("layout/inset_meeting_item_0".equals(tag)) {
          return new MeetingInfoBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inset_meeting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSETPUBLISHING: {
        if ("layout/inset_publishing_0".equals(tag)) {
          return new ProgressLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for inset_publishing is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLMENTHOWTOPAY: {
        if ("layout/installment_how_to_pay_0".equals(tag)) {
          return new InstallmentHowToPayBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for installment_how_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCELERATED: {
        if ("layout/item_accelerated_0".equals(tag)) {
          return new ItemAcceleratedBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_accelerated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERTISE: {
        if ("layout/item_advertise_0".equals(tag)) {
          return new ItemAdvertiseBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advertise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERTISEBANNER: {
        if ("layout/item_advertise_banner_0".equals(tag)) {
          return new AuctionBannerBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advertise_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADVERTISELIVE: {
        if ("layout/item_advertise_live_0".equals(tag)) {
          return new ItemAdvertiseLiveBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_advertise_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORCOUPON: {
        if ("layout/item_anchor_coupon_0".equals(tag)) {
          return new ItemAnchorCouponBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORCOUPONLOSEACTIVE: {
        if ("layout/item_anchor_coupon_lose_active_0".equals(tag)) {
          return new CouponItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_coupon_lose_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANCHORHBRECORD: {
        if ("layout/item_anchor_hb_record_0".equals(tag)) {
          return new HongBaoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_hb_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPSHISTORY: {
        if ("layout/item_aps_history_0".equals(tag)) {
          return new ItemApsHistoryBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aps_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUCCALENDAR: {
        if ("layout/item_auc_calendar_0".equals(tag)) {
          return new CalendarDayBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_auc_calendar is invalid. Received: " + tag);
      }
      // The numbers follow the sort order of the layout names. "item_bid_record2" sorts before
      // "item_bid_record_1" because '2' precedes '_', so it takes 339 and the "_1" layout takes
      // 340.
      case  LAYOUT_ITEMBIDRECORD2: {
        if ("layout/item_bid_record2_0".equals(tag)) {
          return new ItemBidRecord2Binding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bid_record2 is invalid. Received: " + tag);
      }
      // The tag here is "item_bid_record_1", with an underscore before the 1, even though the
      // constant name has none. Match the tag string, not the constant name, when changing this
      // case.
      case  LAYOUT_ITEMBIDRECORD1: {
        if ("layout/item_bid_record_1_0".equals(tag)) {
          return new BillItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bid_record_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKUSER: {
        if ("layout/item_blackuser_0".equals(tag)) {
          return new BlackListItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_blackuser is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBREAKCONTACT: {
        if ("layout/item_break_contact_0".equals(tag)) {
          return new ItemBreakContactBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_break_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBROWSERHISTORY: {
        if ("layout/item_browser_history_0".equals(tag)) {
          return new BrowserHistoryItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_browser_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ClassifyItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYLEVEL: {
        if ("layout/item_category_level_0".equals(tag)) {
          return new RankItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAPPRAISAL: {
        if ("layout/item_chat_appraisal_0".equals(tag)) {
          return new ChatAppraisalBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_appraisal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGOODS: {
        if ("layout/item_chat_goods_0".equals(tag)) {
          return new ItemChatGoodsBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATORDER: {
        if ("layout/item_chat_order_0".equals(tag)) {
          return new ChatOrderRowBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      // 350 is the last id this method handles. Any id added beyond it falls to the null return
      // below unless a case is added here.
      case  LAYOUT_ITEMCOUPONBOTTOM: {
        if ("layout/item_coupon_bottom_0".equals(tag)) {
          return new CouponBottomItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, meaning anything other than 301 to 350. A caller
    // must read null as "not handled here" and not as a failed tag check, which always throws
    // instead.
    return null;
  }

  /**
   * Creates the binding for internal layout ids 351 to 400 once the view's tag matches the layout.
   *
   * Each method of this mapper covers one block of internal layout ids, and this one owns ids 351
   * to 400. Within the block, every id is bound to exactly one tag string and one binding class, so
   * the id and the tag in a case must name the same layout. If they drift apart, every view of that
   * layout fails the tag check and throws.
   */
  public final ViewDataBinding createBinding351To400(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below ends in either a return or a throw, so no case falls through into the next.
    // Only an id outside 351 to 400 reaches the null return at the end.
    switch(layoutId) {
      // The tag compared in each case has the form "layout/<layout name>_0". It must match
      // exactly, including the "_0" suffix, so a view carrying a tag for another layout, or for
      // another part of the same layout, is rejected.
      case   351 : {
        // The string literal is on the left of equals, so a null tag simply compares false instead
        // of raising a NullPointerException. A null tag then reaches the throw below, and its
        // message reads "Received: null".
        if ("layout/item_coupon_center_0".equals(tag)) {
          return new CouponItemBinding2(component, view);
        }
        // A known id with the wrong tag is treated as an error rather than a miss. Throwing here
        // keeps it separate from the null return, which only means "this id is not in this block".
        throw new IllegalArgumentException("The tag for item_coupon_center is invalid. Received: " + tag);
      }
      case   352 : {
        if ("layout/item_coupon_use_0".equals(tag)) {
          return new CouponItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_use is invalid. Received: " + tag);
      }
      case   353 : {
        if ("layout/item_coupon_usecenter_0".equals(tag)) {
          return new CouponItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_usecenter is invalid. Received: " + tag);
      }
      case   354 : {
        if ("layout/item_course_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case   355 : {
        if ("layout/item_exp_chg_0".equals(tag)) {
          return new ExpChangeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_chg is invalid. Received: " + tag);
      }
      case   356 : {
        if ("layout/item_expert_0".equals(tag)) {
          return new ExpertItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert is invalid. Received: " + tag);
      }
      case   357 : {
        if ("layout/item_expert_js_0".equals(tag)) {
          return new ItemExpertJsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expert_js is invalid. Received: " + tag);
      }
      case   358 : {
        if ("layout/item_fansconcerns_0".equals(tag)) {
          return new FansItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fansconcerns is invalid. Received: " + tag);
      }
      case   359 : {
        if ("layout/item_freeze_amount_0".equals(tag)) {
          return new FreezeListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeze_amount is invalid. Received: " + tag);
      }
      case   360 : {
        if ("layout/item_global_meeting_0".equals(tag)) {
          return new DateGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_meeting is invalid. Received: " + tag);
      }
      // Matching is by the whole string, not by prefix. For example, id 361 with tag
      // "layout/item_goods_0" builds rl3, while id 361 with tag "layout/item_goods2_0" throws,
      // because that tag belongs to id 362.
      case   361 : {
        if ("layout/item_goods_0".equals(tag)) {
          return new AuctionItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
      }
      // The binding class paired with each id is not in the same order as the ids, since
      // item_goods2 at 362 uses pl3 and item_goods at 361 uses rl3. A class should therefore never
      // be inferred from its position in the list; check it against the case.
      case   362 : {
        if ("layout/item_goods2_0".equals(tag)) {
          return new AuctionItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods2 is invalid. Received: " + tag);
      }
      case   363 : {
        if ("layout/item_goods_kinds_0".equals(tag)) {
          return new GoodsKindsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_kinds is invalid. Received: " + tag);
      }
      case   364 : {
        if ("layout/item_goods_ugc_0".equals(tag)) {
          return new AuctionVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_ugc is invalid. Received: " + tag);
      }
      case   365 : {
        if ("layout/item_group_goods_0".equals(tag)) {
          return new GroupGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_goods is invalid. Received: " + tag);
      }
      case   366 : {
        if ("layout/item_group_goods2_0".equals(tag)) {
          return new ItemGroupGoods2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_goods2 is invalid. Received: " + tag);
      }
      case   367 : {
        if ("layout/item_help_cut_0".equals(tag)) {
          return new ItemHelpCutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_cut is invalid. Received: " + tag);
      }
      case   368 : {
        if ("layout/item_home_auction_lastest_0".equals(tag)) {
          return new AuctionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_auction_lastest is invalid. Received: " + tag);
      }
      case   369 : {
        if ("layout/item_home_grid_0".equals(tag)) {
          return new SysIconBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_grid is invalid. Received: " + tag);
      }
      case   370 : {
        if ("layout/item_home_msg_0".equals(tag)) {
          return new ItemHomeMsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg is invalid. Received: " + tag);
      }
      case   371 : {
        if ("layout/item_home_msg_error_0".equals(tag)) {
          return new ItemHomeMsgErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_msg_error is invalid. Received: " + tag);
      }
      case   372 : {
        if ("layout/item_hongbao_rc_0".equals(tag)) {
          return new HongbaoOpenItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hongbao_rc is invalid. Received: " + tag);
      }
      case   373 : {
        if ("layout/item_imblackuser_0".equals(tag)) {
          return new BlackListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imblackuser is invalid. Received: " + tag);
      }
      case   374 : {
        if ("layout/item_list_shop_0".equals(tag)) {
          return new SellerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_shop is invalid. Received: " + tag);
      }
      case   375 : {
        if ("layout/item_live_history_0".equals(tag)) {
          return new ItemLiveHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_history is invalid. Received: " + tag);
      }
      case   376 : {
        if ("layout/item_live_task_0".equals(tag)) {
          return new ItemLiveTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_task is invalid. Received: " + tag);
      }
      case   377 : {
        if ("layout/item_live_task_history_0".equals(tag)) {
          return new ItemLiveTaskHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_task_history is invalid. Received: " + tag);
      }
      case   378 : {
        if ("layout/item_living_anchor_0".equals(tag)) {
          return new LiveUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_living_anchor is invalid. Received: " + tag);
      }
      case   379 : {
        if ("layout/item_look_same_0".equals(tag)) {
          return new BrowserHistoryItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_same is invalid. Received: " + tag);
      }
      case   380 : {
        if ("layout/item_meeting_auction2_0".equals(tag)) {
          return new ItemMeetingAuction2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_auction2 is invalid. Received: " + tag);
      }
      case   381 : {
        if ("layout/item_meeting_auction3_0".equals(tag)) {
          return new AuctionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_auction3 is invalid. Received: " + tag);
      }
      case   382 : {
        if ("layout/item_my_circle_0".equals(tag)) {
          return new MyCircleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_circle is invalid. Received: " + tag);
      }
      case   383 : {
        if ("layout/item_my_yp_new_0".equals(tag)) {
          return new MyYoupinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_yp_new is invalid. Received: " + tag);
      }
      case   384 : {
        if ("layout/item_nor_live_0".equals(tag)) {
          return new LiveItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nor_live is invalid. Received: " + tag);
      }
      case   385 : {
        if ("layout/item_order2_0".equals(tag)) {
          return new OrderListItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order2 is invalid. Received: " + tag);
      }
      case   386 : {
        if ("layout/item_order_flow_0".equals(tag)) {
          return new OrderFlowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_flow is invalid. Received: " + tag);
      }
      case   387 : {
        if ("layout/item_pmh_goods_0".equals(tag)) {
          return new AuctionGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pmh_goods is invalid. Received: " + tag);
      }
      case   388 : {
        if ("layout/item_preview_catalogue_0".equals(tag)) {
          return new AuctionQdItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_catalogue is invalid. Received: " + tag);
      }
      case   389 : {
        if ("layout/item_price_trend_0".equals(tag)) {
          return new DictItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_price_trend is invalid. Received: " + tag);
      }
      case   390 : {
        if ("layout/item_ratio_photo_0".equals(tag)) {
          return new RatioPhotoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ratio_photo is invalid. Received: " + tag);
      }
      case   391 : {
        if ("layout/item_rcmd_expert_0".equals(tag)) {
          return new RcmdExpertItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rcmd_expert is invalid. Received: " + tag);
      }
      case   392 : {
        if ("layout/item_reali_list_0".equals(tag)) {
          return new ItemRealiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reali_list is invalid. Received: " + tag);
      }
      case   393 : {
        if ("layout/item_realize_list_0".equals(tag)) {
          return new ItemRealizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_realize_list is invalid. Received: " + tag);
      }
      case   394 : {
        if ("layout/item_rec_experts_0".equals(tag)) {
          return new RecExpertsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_experts is invalid. Received: " + tag);
      }
      case   395 : {
        if ("layout/item_sec_spec_auction_0".equals(tag)) {
          return new ItemSecSpecAuctionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_spec_auction is invalid. Received: " + tag);
      }
      case   396 : {
        if ("layout/item_seller_level_0".equals(tag)) {
          return new ShopLevelInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seller_level is invalid. Received: " + tag);
      }
      case   397 : {
        if ("layout/item_share_discount_0".equals(tag)) {
          return new ItemShareDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_discount is invalid. Received: " + tag);
      }
      case   398 : {
        if ("layout/item_shop2_0".equals(tag)) {
          return new SellerListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop2 is invalid. Received: " + tag);
      }
      case   399 : {
        if ("layout/item_shop3_0".equals(tag)) {
          return new ItemShop3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop3 is invalid. Received: " + tag);
      }
      case   400 : {
        if ("layout/item_shop_staff_0".equals(tag)) {
          return new ItemShopStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_staff is invalid. Received: " + tag);
      }
    }
    // This point is reached only for an id outside 351 to 400, because every id inside the range
    // either returns a binding or throws above. Callers must treat null as "not handled here" and
    // must not assume a binding was created.
    return null;
  }

  /**
   * Returns a new binding for the given view, or throws if the view's tag does not match the layout
   * the id names. The result is null for any id not listed here, so callers must treat null as "not
   * handled by this switch" rather than as a failed bind. A fresh binding object is built on every
   * call, and nothing is cached.
   *
   * Maps a layout id in the range 401 to 450 to the binding class built for that layout, after
   * checking the root view's tag. Each id is bound to exactly one layout name and one binding
   * class. Adding a layout means adding a constant, a case, and a tag string that all name the same
   * layout.
   */
  public final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one. Only the
    // default path reaches the null at the end.
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMSORTINGGOODS: {
        // The check is called on the literal, so a null tag is not dereferenced. A null tag fails
        // the match and reaches the throw below. Only the exact "layout/<name>_0" string is
        // accepted. A view whose root carries another tag for the same layout, such as one ending
        // in "_1", is rejected here just like an unrelated view would be.
        if ("layout/item_sorting_goods_0".equals(tag)) {
          // This is only reached once the tag proves the view was inflated from
          // item_sorting_goods, so the binding's constructor can assume that layout's view tree.
          return new ItemSortingGoodsBindingImpl(bindingComponent, view);
        }
        // A wrong tag means the id and the view disagree. Throwing stops the mismatched view from
        // being bound with a binding built for a different layout. The message includes the tag
        // actually received, which is "null" when the view had none.
        throw new IllegalArgumentException("The tag for item_sorting_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECRESALE: {
        if ("layout/item_spec_resale_0".equals(tag)) {
          return new ItemSpecResaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_spec_resale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARECOLLECTIONAPPRECIATIONVIEWNEW: {
        if ("layout/item_square_collection_appreciation_view_new_0".equals(tag)) {
          return new AuthenticTasksItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_collection_appreciation_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREUGCVIEWNEW: {
        if ("layout/item_square_ugc_view_new_0".equals(tag)) {
          return new UgcItemBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_square_ugc_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUGCGRID: {
        if ("layout/item_ugc_grid_0".equals(tag)) {
          return new ItemUgcGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ugc_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADPHOTO: {
        if ("layout/item_upload_photo_0".equals(tag)) {
          return new UploadPhotoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSER: {
        if ("layout/item_user_0".equals(tag)) {
          return new UserSearchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERAPPRAISAL: {
        if ("layout/item_user_appraisal_0".equals(tag)) {
          return new AuthenticTaskItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_appraisal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERAUCTIONGROUP: {
        if ("layout/item_user_auction_group_0".equals(tag)) {
          return new AuctionMeetingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_auction_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWTIMETYPE: {
        if ("layout/item_view_time_type_0".equals(tag)) {
          return new ItemViewTimeTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_time_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWERHBRECORD: {
        if ("layout/item_viewer_hb_record_0".equals(tag)) {
          return new ItemViewerHbRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewer_hb_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPLIVE: {
        if ("layout/item_vip_live_0".equals(tag)) {
          return new LiveItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new ItemWalletBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYOUPIN: {
        if ("layout/item_youpin_0".equals(tag)) {
          return new ItemYoupinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youpin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHBMID: {
        if ("layout/layout_hb_mid_0".equals(tag)) {
          return new OneKeyLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_hb_mid is invalid. Received: " + tag);
      }
      // The tag strings use the layout's own spelling, so "licence" must stay exactly as written
      // here and in the layout's tag. Correcting the spelling in only one of these places would
      // make every bind of this layout throw.
      case  LAYOUT_LICENCEINREVIEW: {
        if ("layout/licence_in_review_0".equals(tag)) {
          return new DoneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for licence_in_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKUSERDIALOG: {
        if ("layout/link_user_dialog_0".equals(tag)) {
          return new ViewPagerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_user_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKUSERPAGE: {
        if ("layout/link_user_page_0".equals(tag)) {
          return new LinkUserPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_user_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKWAITPAGE: {
        if ("layout/link_wait_page_0".equals(tag)) {
          return new SwipeListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_wait_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICAPPLICANTDIALOG: {
        if ("layout/linkmic_applicant_dialog_0".equals(tag)) {
          return new LinkmicApplicantDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linkmic_applicant_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LINKMICMENUDIALOG: {
        if ("layout/linkmic_menu_dialog_0".equals(tag)) {
          return new LinkmicMenuDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for linkmic_menu_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTACCESSGOODS: {
        if ("layout/list_access_goods_0".equals(tag)) {
          return new AccessGoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_access_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTACCOUNTRECORD: {
        if ("layout/list_account_record_0".equals(tag)) {
          return new ListAccountRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_account_record is invalid. Received: " + tag);
      }
      // The layouts list_adjust_iv2 and list_adjust_iv4 differ only by the digit. Each has its own
      // id, tag and binding class, and swapping either one would bind a view against the other
      // layout's tree.
      case  LAYOUT_LISTADJUSTIV2: {
        if ("layout/list_adjust_iv2_0".equals(tag)) {
          return new ListAdjustIv2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_adjust_iv2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTADJUSTIV4: {
        if ("layout/list_adjust_iv4_0".equals(tag)) {
          return new ListAdjustIv4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_adjust_iv4 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAICHATANSWER: {
        if ("layout/list_ai_chat_answer_0".equals(tag)) {
          return new ListAiChatAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_ai_chat_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAICHATPIC: {
        if ("layout/list_ai_chat_pic_0".equals(tag)) {
          return new ListAiChatPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_ai_chat_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEIMAGE: {
        if ("layout/list_article_image_0".equals(tag)) {
          return new ListArticleImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEIMAGEPURE: {
        if ("layout/list_article_image_pure_0".equals(tag)) {
          return new AdjustImageBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_image_pure is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLETEXT: {
        if ("layout/list_article_text_0".equals(tag)) {
          return new ListArticleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTARTICLEVIDEO: {
        if ("layout/list_article_video_0".equals(tag)) {
          return new ListArticleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_article_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCGOODS: {
        if ("layout/list_auc_goods_0".equals(tag)) {
          return new CatalogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_auc_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCSUCITEM: {
        if ("layout/list_aucsuc_item_0".equals(tag)) {
          return new AucsucItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_aucsuc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTAUCTIONITEM: {
        if ("layout/list_auction_item_0".equals(tag)) {
          return new AuctionGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_auction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHDISCOUNT: {
        if ("layout/list_batch_discount_0".equals(tag)) {
          return new CouponDiscountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHORDER: {
        if ("layout/list_batch_order_0".equals(tag)) {
          return new ListBatchOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHPAYEXPERT: {
        if ("layout/list_batch_pay_expert_0".equals(tag)) {
          return new OrderCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_pay_expert is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBATCHPAYORDER: {
        if ("layout/list_batch_pay_order_0".equals(tag)) {
          return new OrderListItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_batch_pay_order is invalid. Received: " + tag);
      }
      // The binding classes are not assigned in the same order as the ids. A class cannot be
      // inferred from its neighbours, so each case has to be read as its own id, tag and class
      // triple.
      case  LAYOUT_LISTBOOK: {
        if ("layout/list_book_0".equals(tag)) {
          return new AuctionItemBinding18(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKATTR: {
        if ("layout/list_book_attr_0".equals(tag)) {
          return new SpuAttrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFY: {
        if ("layout/list_book_classify_0".equals(tag)) {
          return new ListBookClassifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYHOME: {
        if ("layout/list_book_classify_home_0".equals(tag)) {
          return new BookClassifyItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYLEFT: {
        if ("layout/list_book_classify_left_0".equals(tag)) {
          return new ListBookClassifyLeftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKCLASSIFYTOP: {
        if ("layout/list_book_classify_top_0".equals(tag)) {
          return new ListBookClassifyTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_classify_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKHOME: {
        if ("layout/list_book_home_0".equals(tag)) {
          return new BookInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKHOT: {
        if ("layout/list_book_hot_0".equals(tag)) {
          return new BookInfoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBOOKTEXT: {
        if ("layout/list_book_text_0".equals(tag)) {
          return new ListBookTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_book_text is invalid. Received: " + tag);
      }
      // The name "botm" is used as it stands, and it has to match the layout's tag exactly for the
      // check to pass.
      case  LAYOUT_LISTBOTMEMPTY: {
        if ("layout/list_botm_empty_0".equals(tag)) {
          return new ListBotmEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_botm_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTBSCOLLEGE: {
        if ("layout/list_bs_college_0".equals(tag)) {
          return new ExpertCourseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_bs_college is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any value above 450 or below 401 skips every case.
      case  LAYOUT_LISTCAMPAIGN: {
        if ("layout/list_campaign_0".equals(tag)) {
          return new CampaignItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_campaign is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the id. The view and tag are not examined on this path, so
    // an unknown id never throws. It returns null instead.
    return null;
  }

  /**
   * Case labels are the mapper's internal layout ids, not R.layout values.
   */
  public final ViewDataBinding createBinding451To500(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch covers internal ids 451 to 500. Any other id falls through to the null return at
    // the end, so callers must tell "not in this range" apart from a real binding.
    switch(internalId) {
      case 451: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException; the message then ends in "Received: null". A
        // tag must match the full string, including the "layout/" prefix and the "_0" suffix.
        if ("layout/list_cbg_catalogue_0".equals(tag)) {
          return new AuthenticTaskBinding(component, view);
        }
        // A mismatched tag means the view was not inflated from the layout this id names, so it
        // fails loudly instead of building a binding over the wrong view tree.
        throw new IllegalArgumentException("The tag for list_cbg_catalogue is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/list_char_0".equals(tag)) {
          return new ListCharBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_char is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/list_chat_fx_ck_good_0".equals(tag)) {
          return new AuctionCheckRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_fx_ck_good is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/list_chat_fx_goods_0".equals(tag)) {
          return new ChatFxGoodsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chat_fx_goods is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/list_chose_member_0".equals(tag)) {
          return new FenxiaoUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_chose_member is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/list_cms_detail_0".equals(tag)) {
          return new ListCmsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_cms_detail is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/list_collection_0".equals(tag)) {
          return new ListCollectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_collection is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/list_counter_shop_0".equals(tag)) {
          return new SellerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_counter_shop is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/list_currency_0".equals(tag)) {
          return new CurrencyInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_currency is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/list_dep_explain_0".equals(tag)) {
          return new DepositExplainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dep_explain is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/list_deposit_goods_0".equals(tag)) {
          return new ListDepositGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_goods is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/list_deposit_record_0".equals(tag)) {
          return new RechargeRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_record is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/list_deposit_tips_0".equals(tag)) {
          return new ExplainItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_deposit_tips is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/list_dutch_calalog_0".equals(tag)) {
          return new ListDutchCalalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_dutch_calalog is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/list_emotion_0".equals(tag)) {
          return new EmotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_emotion is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/list_erratum_img_0".equals(tag)) {
          return new ErratumPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_erratum_img is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/list_eva_record_0".equals(tag)) {
          return new BidRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_eva_record is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/list_fidelity_card_0".equals(tag)) {
          return new FidelityCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fidelity_card is invalid. Received: " + tag);
      }
      // From here on, the class built for each id does not follow the class names' order: 469
      // builds d24 but 470 builds ListFinalcialGoods2Binding. Keep each case paired with its own class and do not reorder
      // them by name.
      case 469: {
        if ("layout/list_finalcial_goods_0".equals(tag)) {
          return new FinancialGoodsItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_goods is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/list_finalcial_goods2_0".equals(tag)) {
          return new ListFinalcialGoods2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_goods2 is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/list_finalcial_order_0".equals(tag)) {
          return new ListFinalcialOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_finalcial_order is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/list_fudai_auser_0".equals(tag)) {
          return new ListFudaiAuserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fudai_auser is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/list_fx_attr_0".equals(tag)) {
          return new ListFxAttrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_attr is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/list_fx_goods_0".equals(tag)) {
          return new ListFxGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_goods is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/list_fx_income_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_income_order is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/list_fx_rule_0".equals(tag)) {
          return new ListFxRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_rule is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/list_fx_store_goods_0".equals(tag)) {
          return new ListFxStoreGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_fx_store_goods is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/list_ghost_chat_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_ghost_chat is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/list_global_bill_0".equals(tag)) {
          return new MeetingBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_global_bill is invalid. Received: " + tag);
      }
      // Same here: 480 (list_gmarket) builds BookItemBinding2 while 481 (list_gmarket2) builds ListGmarket2BindingImpl.
      case 480: {
        if ("layout/list_gmarket_0".equals(tag)) {
          return new BookItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/list_gmarket2_0".equals(tag)) {
          return new ListGmarket2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket2 is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/list_gmarket_stall_0".equals(tag)) {
          return new MarketStallItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gmarket_stall is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/list_gms_goods_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_gms_goods is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/list_goods_report_0".equals(tag)) {
          return new ListGoodsReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_goods_report is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/list_hot_chat_0".equals(tag)) {
          return new ListHotChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_hot_chat is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/list_hot_topic_0".equals(tag)) {
          return new ListHotTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_hot_topic is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/list_income_details_0".equals(tag)) {
          return new ListIncomeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_income_details is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/list_installment_0".equals(tag)) {
          return new ListInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_installment is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/list_inv_member_0".equals(tag)) {
          return new ListInvMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_inv_member is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/list_link_user_0".equals(tag)) {
          return new ListLinkUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_link_user is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/list_live_charge_0".equals(tag)) {
          return new LiveFeeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_charge is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/list_live_fx_goods_0".equals(tag)) {
          return new ListLiveFxGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_fx_goods is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/list_live_gift_0".equals(tag)) {
          return new GiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_gift is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/list_live_mall_goods_0".equals(tag)) {
          return new ListLiveMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_mall_goods is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/list_live_record_0".equals(tag)) {
          return new ListLiveRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_live_record is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/list_load_duration_0".equals(tag)) {
          return new LoanPeriodBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_load_duration is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/list_load_percent_0".equals(tag)) {
          return new LoanRateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_load_percent is invalid. Received: " + tag);
      }
      // 498 builds t44, while 499 and 500 build l44 and n44. Each case's class goes by its layout,
      // not by the case order.
      case 498: {
        if ("layout/list_loan_fee_0".equals(tag)) {
          return new LoanFeeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/list_loan_fee3_0".equals(tag)) {
          return new RepaymentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee3 is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/list_loan_fee4_0".equals(tag)) {
          return new LoanFeeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_loan_fee4 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 451 to 500; every id inside that range either
    // returns a binding or throws.
    return null;
  }

  /**
   * Creates the binding for layout indices 501 to 550 after checking the view's tag.
   *
   * Maps layout indices to their binding classes, checking each view's tag before a binding is
   * built. Only indices 501 to 550 are handled here.
   */
  public final ViewDataBinding createBinding501To550(DataBindingComponent component, View view, int i, Object o) {
    // i is the layout index and o is the view's tag. Each index is tied to exactly one tag string
    // and one binding class, and that pairing is set per case, not by the order of the class
    // names. For example, 518 builds ListPcnGoodsBinding while 519 builds ListPcnGoods2Binding. A new layout needs its own case,
    // with a tag string and class that match each other.
    switch (i) {
      case 501:
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix. The
        // constant is on the left of equals, so a null tag fails the check without a
        // NullPointerException and still reaches the exception below.
        if (!"layout/list_loan_fee5_0".equals(o)) {
          // A wrong or missing tag stops binding creation here instead of attaching a binding to a
          // view built from another layout. The message names the expected layout and the tag
          // actually received, which prints as "null" when the view has no tag.
          throw new IllegalArgumentException("The tag for list_loan_fee5 is invalid. Received: " + o);
        }
        return new FeeItemBinding(component, view);
      case 502:
        if (!"layout/list_loan_fee6_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_fee6 is invalid. Received: " + o);
        }
        return new RepaymentFeeItemBinding(component, view);
      case 503:
        if (!"layout/list_loan_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_record is invalid. Received: " + o);
        }
        return new MortgageCardBinding(component, view);
      case 504:
        if (!"layout/list_loan_user_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_loan_user is invalid. Received: " + o);
        }
        return new LoanUserInfoBinding(component, view);
      case 505:
        if (!"layout/list_mall_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_mall_goods is invalid. Received: " + o);
        }
        return new BookInfoItemBinding3(component, view);
      case 506:
        if (!"layout/list_meet_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meet_goods is invalid. Received: " + o);
        }
        return new ListMeetGoodsBindingImpl(component, view);
      case 507:
        if (!"layout/list_meet_video_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meet_video is invalid. Received: " + o);
        }
        return new UgcItemBinding3(component, view);
      case 508:
        if (!"layout/list_meeting_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meeting_goods is invalid. Received: " + o);
        }
        return new AuctionGroupGoodsBinding2(component, view);
      case 509:
        if (!"layout/list_meeting_section_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_meeting_section is invalid. Received: " + o);
        }
        return new MeetingListItemBinding(component, view);
      case 510:
        if (!"layout/list_member_income_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_member_income is invalid. Received: " + o);
        }
        return new ListMemberIncomeBinding(component, view);
      case 511:
        if (!"layout/list_my_cmt_ugc_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_my_cmt_ugc is invalid. Received: " + o);
        }
        return new ListMyCmtUgcBinding(component, view);
      case 512:
        if (!"layout/list_my_mortgage_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_my_mortgage is invalid. Received: " + o);
        }
        return new MortgageInfoBinding(component, view);
      case 513:
        if (!"layout/list_order_fee_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_order_fee is invalid. Received: " + o);
        }
        return new BillItemBinding(component, view);
      case 514:
        if (!"layout/list_outer_auction_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_outer_auction is invalid. Received: " + o);
        }
        return new ListOuterAuctionBinding(component, view);
      case 515:
        if (!"layout/list_pcn_city_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_city is invalid. Received: " + o);
        }
        return new ListPcnCityBindingImpl(component, view);
      case 516:
        if (!"layout/list_pcn_company_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_company is invalid. Received: " + o);
        }
        return new CompanyInfoBinding(component, view);
      case 517:
        if (!"layout/list_pcn_company_more_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_company_more is invalid. Received: " + o);
        }
        return new ListPcnCompanyMoreBinding(component, view);
      case 518:
        if (!"layout/list_pcn_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods is invalid. Received: " + o);
        }
        // Index 518 pairs with ListPcnGoodsBinding and 519 with ListPcnGoods2Binding, so the class names here do not follow the
        // index order.
        return new ListPcnGoodsBinding(component, view);
      case 519:
        if (!"layout/list_pcn_goods2_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods2 is invalid. Received: " + o);
        }
        return new ListPcnGoods2Binding(component, view);
      case 520:
        if (!"layout/list_pcn_goods_attr_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_goods_attr is invalid. Received: " + o);
        }
        return new ListPcnGoodsAttrBinding(component, view);
      case 521:
        if (!"layout/list_pcn_group_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_group is invalid. Received: " + o);
        }
        return new ListPcnGroupBinding(component, view);
      case 522:
        if (!"layout/list_pcn_meet_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_pcn_meet is invalid. Received: " + o);
        }
        return new ListPcnMeetBinding(component, view);
      case 523:
        if (!"layout/list_proof_photo_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_proof_photo is invalid. Received: " + o);
        }
        return new PhotoProofItemBindingImpl(component, view);
      case 524:
        if (!"layout/list_renewal_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_renewal_record is invalid. Received: " + o);
        }
        return new RenewalItemBinding(component, view);
      case 525:
        if (!"layout/list_repay_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_repay_record is invalid. Received: " + o);
        }
        return new RepayRecordBinding(component, view);
      case 526:
        if (!"layout/list_resale_banner_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_resale_banner is invalid. Received: " + o);
        }
        return new BannerItemBinding(component, view);
      case 527:
        if (!"layout/list_select_topic_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_select_topic is invalid. Received: " + o);
        }
        return new TopicItemBindingImpl(component, view);
      case 528:
        if (!"layout/list_shop_level_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_level is invalid. Received: " + o);
        }
        return new ShopLevelItemBinding(component, view);
      case 529:
        if (!"layout/list_shop_reports_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_reports is invalid. Received: " + o);
        }
        return new AmountPerDateBinding2(component, view);
      case 530:
        if (!"layout/list_shop_reports_tab_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shop_reports_tab is invalid. Received: " + o);
        }
        return new ReportsTabItemBinding(component, view);
      case 531:
        if (!"layout/list_shown_gift_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_shown_gift is invalid. Received: " + o);
        }
        return new ListShownGiftBindingImpl(component, view);
      case 532:
        if (!"layout/list_spec_auction_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_spec_auction is invalid. Received: " + o);
        }
        return new SpecAuctionItemBinding(component, view);
      case 533:
        if (!"layout/list_spu_attr_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_spu_attr is invalid. Received: " + o);
        }
        return new ListSpuAttrBindingImpl(component, view);
      case 534:
        if (!"layout/list_str_category_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_str_category is invalid. Received: " + o);
        }
        return new ListStrCategoryBinding(component, view);
      case 535:
        if (!"layout/list_text_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_text is invalid. Received: " + o);
        }
        return new TextLabelBinding(component, view);
      case 536:
        if (!"layout/list_thumb_img_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_thumb_img is invalid. Received: " + o);
        }
        return new ListThumbImgBinding(component, view);
      case 537:
        if (!"layout/list_topic_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_topic is invalid. Received: " + o);
        }
        return new TopicItemBinding(component, view);
      case 538:
        if (!"layout/list_topic_member_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_topic_member is invalid. Received: " + o);
        }
        return new ListTopicMemberBindingImpl(component, view);
      case 539:
        if (!"layout/list_total_income_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_total_income is invalid. Received: " + o);
        }
        return new FinancialOrderItemBinding(component, view);
      case 540:
        if (!"layout/list_ugc_detail_cmt_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_ugc_detail_cmt is invalid. Received: " + o);
        }
        return new CommentItemBinding(component, view);
      case 541:
        if (!"layout/list_user_dutch_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_user_dutch_goods is invalid. Received: " + o);
        }
        return new AuctionItemBinding15(component, view);
      case 542:
        if (!"layout/list_user_repay_record_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_user_repay_record is invalid. Received: " + o);
        }
        return new UserRepayRecordBinding(component, view);
      case 543:
        if (!"layout/list_wait_user_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wait_user is invalid. Received: " + o);
        }
        return new ListWaitUserBinding(component, view);
      case 544:
        if (!"layout/list_wtp_goods_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wtp_goods is invalid. Received: " + o);
        }
        return new ListWtpGoodsBindingImpl(component, view);
      case 545:
        if (!"layout/list_wtp_meeting_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_wtp_meeting is invalid. Received: " + o);
        }
        return new MeetingItemBinding(component, view);
      case 546:
        if (!"layout/list_youpin_rcmd_0".equals(o)) {
          throw new IllegalArgumentException("The tag for list_youpin_rcmd is invalid. Received: " + o);
        }
        return new ListYoupinRcmdBinding(component, view);
      case 547:
        if (!"layout/live_certify_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_certify is invalid. Received: " + o);
        }
        return new LabelItemBinding(component, view);
      case 548:
        if (!"layout/live_coupon_bag_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_coupon_bag is invalid. Received: " + o);
        }
        return new LiveCouponBagBindingImpl(component, view);
      case 549:
        if (!"layout/live_credit_gift_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_credit_gift is invalid. Received: " + o);
        }
        return new TextRecyclerBinding(component, view);
      case 550:
        if (!"layout/live_direction_menu_0".equals(o)) {
          throw new IllegalArgumentException("The tag for live_direction_menu is invalid. Received: " + o);
        }
        return new LiveDirectionMenuBindingImpl(component, view);
      // Any index outside 501 to 550 returns null rather than throwing. Callers must check for
      // null before using the result.
      default:
        return null;
    }
  }

  /**
   * Builds the data binding for a layout id, covering the layouts from live_home through
   * repayment_amount.
   *
   * Maps a layout id and the tag on that layout's view to the ViewDataBinding for it. A known id
   * with the wrong tag throws, and an id this method does not handle yields null, so callers can
   * tell the two cases apart.
   */
  public final ViewDataBinding createBinding551To600(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id from 551 to 600 appears exactly once, and the layout names run in alphabetical order
    // along with the ids. An id, its tag string and the class it constructs must change together.
    // If one case is moved to another id without the other two, the matching tag will be rejected,
    // or the wrong class will be built for the view.
    switch(layoutId) {
      // This is the lowest id handled here, so anything below 551 falls through to the null
      // return.
      case  551: {
        // The literal is the receiver of equals, so a null tag compares as false and reaches the
        // exception instead of throwing a NullPointerException. A tag that is not a String never
        // matches either. The match is exact and case-sensitive, so "layout/live_home_1", or the
        // same name without "layout/", is rejected.
        if ("layout/live_home_0".equals(tag)) {
          return new SwipeRecyclerBinding2(component, view);
        }
        // The message names the layout that was expected and echoes the tag it received. For
        // example, passing 551 with tag "layout/live_notice_0" gives "The tag for live_home is
        // invalid. Received: layout/live_notice_0". A null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for live_home is invalid. Received: " + tag);
      }
      case  552: {
        if ("layout/live_notice_0".equals(tag)) {
          return new TwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_notice is invalid. Received: " + tag);
      }
      case  553: {
        if ("layout/live_preview_menu_0".equals(tag)) {
          return new LiveControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_preview_menu is invalid. Received: " + tag);
      }
      case  554: {
        if ("layout/live_room_info_0".equals(tag)) {
          return new LiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_room_info is invalid. Received: " + tag);
      }
      case  555: {
        if ("layout/live_start_tips_0".equals(tag)) {
          return new LiveStartTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_start_tips is invalid. Received: " + tag);
      }
      case  556: {
        if ("layout/live_statis_0".equals(tag)) {
          return new LiveStatisticBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for live_statis is invalid. Received: " + tag);
      }
      case  557: {
        if ("layout/load_more_yj_0".equals(tag)) {
          return new LoadMoreFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_yj is invalid. Received: " + tag);
      }
      // Every case follows the same shape: one exact tag, one constructor call taking the
      // component and the view, and an exception naming the layout. A new case should keep that
      // shape so that mismatches fail the same way.
      case  558: {
        if ("layout/loan_prototol_0".equals(tag)) {
          return new LoanPrototolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_prototol is invalid. Received: " + tag);
      }
      case  559: {
        if ("layout/logistics_0".equals(tag)) {
          return new ExpressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics is invalid. Received: " + tag);
      }
      case  560: {
        if ("layout/managefee_compute_tips_0".equals(tag)) {
          return new ManagefeeComputeTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for managefee_compute_tips is invalid. Received: " + tag);
      }
      case  561: {
        if ("layout/meeting_banner_0".equals(tag)) {
          return new MeetingBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_banner is invalid. Received: " + tag);
      }
      case  562: {
        if ("layout/meeting_kefu_0".equals(tag)) {
          return new MeetingKefuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_kefu is invalid. Received: " + tag);
      }
      case  563: {
        if ("layout/meeting_section_top_0".equals(tag)) {
          return new MeetingSectionTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_section_top is invalid. Received: " + tag);
      }
      case  564: {
        if ("layout/mortgage_detail_0".equals(tag)) {
          return new MortgageDetailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail is invalid. Received: " + tag);
      }
      case  565: {
        if ("layout/mortgage_detail_loan_details_0".equals(tag)) {
          return new MortgageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_loan_details is invalid. Received: " + tag);
      }
      case  566: {
        if ("layout/mortgage_detail_loan_info_0".equals(tag)) {
          return new LoanDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_loan_info is invalid. Received: " + tag);
      }
      case  567: {
        if ("layout/mortgage_detail_repay_0".equals(tag)) {
          return new MortgageInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mortgage_detail_repay is invalid. Received: " + tag);
      }
      case  568: {
        if ("layout/multy_appre_pay_act_0".equals(tag)) {
          return new MultyApprePayActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multy_appre_pay_act is invalid. Received: " + tag);
      }
      case  569: {
        if ("layout/my_auction_house_0".equals(tag)) {
          return new MineBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_auction_house is invalid. Received: " + tag);
      }
      case  570: {
        if ("layout/my_bidlist_act_0".equals(tag)) {
          return new PagerIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_bidlist_act is invalid. Received: " + tag);
      }
      case  571: {
        if ("layout/my_realize_0".equals(tag)) {
          return new IndexTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_realize is invalid. Received: " + tag);
      }
      case  572: {
        if ("layout/my_realize_list_0".equals(tag)) {
          return new MyRealizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_realize_list is invalid. Received: " + tag);
      }
      case  573: {
        if ("layout/my_sales_0".equals(tag)) {
          return new SellerCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_sales is invalid. Received: " + tag);
      }
      case  574: {
        if ("layout/nested_web_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for nested_web is invalid. Received: " + tag);
      }
      case  575: {
        if ("layout/no_data_hb_0".equals(tag)) {
          return new NoDataHbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_hb is invalid. Received: " + tag);
      }
      case  576: {
        if ("layout/notice_setting_0".equals(tag)) {
          return new NoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_setting is invalid. Received: " + tag);
      }
      case  577: {
        if ("layout/object_search_page_0".equals(tag)) {
          return new ObjectSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for object_search_page is invalid. Received: " + tag);
      }
      case  578: {
        if ("layout/order_flow_0".equals(tag)) {
          return new OrderFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_flow is invalid. Received: " + tag);
      }
      case  579: {
        if ("layout/order_search_result_0".equals(tag)) {
          return new ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_result is invalid. Received: " + tag);
      }
      case  580: {
        if ("layout/pay_deposit_0".equals(tag)) {
          return new PayDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_deposit is invalid. Received: " + tag);
      }
      case  581: {
        if ("layout/pay_deposit_wtp_0".equals(tag)) {
          return new PayDepositWtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_deposit_wtp is invalid. Received: " + tag);
      }
      case  582: {
        if ("layout/pcn_filter_0".equals(tag)) {
          return new PcnFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_filter is invalid. Received: " + tag);
      }
      case  583: {
        if ("layout/pcn_filter_company_0".equals(tag)) {
          return new PcnFilterCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_filter_company is invalid. Received: " + tag);
      }
      case  584: {
        if ("layout/pcn_search_0".equals(tag)) {
          return new OrderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_search is invalid. Received: " + tag);
      }
      case  585: {
        if ("layout/pcn_search_filter_0".equals(tag)) {
          return new PcnSearchFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pcn_search_filter is invalid. Received: " + tag);
      }
      case  586: {
        if ("layout/penalty_compute_tips_0".equals(tag)) {
          return new PenaltyComputeTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for penalty_compute_tips is invalid. Received: " + tag);
      }
      case  587: {
        if ("layout/permission_tips_0".equals(tag)) {
          return new PermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_tips is invalid. Received: " + tag);
      }
      case  588: {
        if ("layout/pick_date_0".equals(tag)) {
          return new PickDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pick_date is invalid. Received: " + tag);
      }
      case  589: {
        if ("layout/publish_announce_0".equals(tag)) {
          return new EditInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for publish_announce is invalid. Received: " + tag);
      }
      case  590: {
        if ("layout/rate_compute_tips_0".equals(tag)) {
          return new RateComputeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_compute_tips is invalid. Received: " + tag);
      }
      case  591: {
        if ("layout/realize_dailog_0".equals(tag)) {
          return new ItemFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_dailog is invalid. Received: " + tag);
      }
      case  592: {
        if ("layout/realize_extremely_fast_0".equals(tag)) {
          return new RealizeExtremelyFastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_extremely_fast is invalid. Received: " + tag);
      }
      case  593: {
        if ("layout/realize_list_0".equals(tag)) {
          return new RealizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_list is invalid. Received: " + tag);
      }
      case  594: {
        if ("layout/realize_order_info_0".equals(tag)) {
          return new CommentSwipeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_order_info is invalid. Received: " + tag);
      }
      case  595: {
        if ("layout/realize_successful_application_0".equals(tag)) {
          return new RealizeSuccessfulApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realize_successful_application is invalid. Received: " + tag);
      }
      case  596: {
        if ("layout/redpack_notice_0".equals(tag)) {
          return new RedpackNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redpack_notice is invalid. Received: " + tag);
      }
      case  597: {
        if ("layout/redpack_record_0".equals(tag)) {
          return new RedpackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redpack_record is invalid. Received: " + tag);
      }
      case  598: {
        if ("layout/refuse_evaluate_0".equals(tag)) {
          return new RefuseEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refuse_evaluate is invalid. Received: " + tag);
      }
      case  599: {
        if ("layout/remove_fans_dialog_0".equals(tag)) {
          return new RemoveFansDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for remove_fans_dialog is invalid. Received: " + tag);
      }
      // This is the highest id handled here, so anything above 600 falls through to the null
      // return.
      case  600: {
        if ("layout/repayment_amount_0".equals(tag)) {
          return new RepaymentAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repayment_amount is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 551 to 600, because every case inside that range either
    // returns or throws. Null here means "not handled by this method", not "tag mismatch".
    return null;
  }

  /**
   * Creates the binding for local layout ids 601..650 after checking the view's layout tag.
   *
   * Maps a local layout id and the view's root tag to one binding constructor. The id picks the
   * case and the tag must then match that layout exactly, so the id and the tag string for a layout
   * have to change together.
   */
  public final ViewDataBinding createBinding601To650(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids 601..650 run in alphabetical order of layout name with no gaps. An id outside this range
    // matches no case and skips every tag check, reaching the null return without throwing.
    switch(layoutId) {
      // Each case follows the same rule: a matching tag builds the binding, and any other tag
      // throws. The tag is never used to pick a different layout.
      case 601: {
        // The literal is the receiver of equals, so a null tag compares as false and takes the
        // throw path. It never raises a NullPointerException here.
        if ("layout/repayment_page_0".equals(tag)) {
          // The component and view are passed through unchanged; this method keeps no reference to
          // either.
          return new RepaymentDetailBinding2(component, view);
        }
        // String concatenation prints a null tag as "null", so a view with no tag shows up here as
        // "Received: null".
        throw new IllegalArgumentException("The tag for repayment_page is invalid. Received: " + tag);
      }
      case 602: {
        // Only the "_0" suffix is accepted. A tag naming the right layout with any other suffix
        // still throws.
        if ("layout/resale_detail_0".equals(tag)) {
          return new ResaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail is invalid. Received: " + tag);
      }
      case 603: {
        // This layout has its own id and tag, separate from resale_detail at 602. A banner view
        // tagged "layout/resale_detail_0" fails here.
        if ("layout/resale_detail_banner_0".equals(tag)) {
          return new ResaleDetailBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail_banner is invalid. Received: " + tag);
      }
      case 604: {
        // The tag must name the exact layout. A prefix match such as "layout/resale_detail_0" is
        // rejected for the video layout.
        if ("layout/resale_detail_video_0".equals(tag)) {
          return new ResaleDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resale_detail_video is invalid. Received: " + tag);
      }
      case 605: {
        if ("layout/return_express_0".equals(tag)) {
          return new ReturnExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_express is invalid. Received: " + tag);
      }
      case 606: {
        if ("layout/return_keep_price_0".equals(tag)) {
          return new ReturnKeepPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for return_keep_price is invalid. Received: " + tag);
      }
      case 607: {
        if ("layout/screen_privacy_0".equals(tag)) {
          return new ScreenPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_privacy is invalid. Received: " + tag);
      }
      case 608: {
        if ("layout/search_dutch_goods_0".equals(tag)) {
          return new SearchDutchGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_dutch_goods is invalid. Received: " + tag);
      }
      case 609: {
        if ("layout/search_order_0".equals(tag)) {
          return new SearchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_order is invalid. Received: " + tag);
      }
      case 610: {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case 611: {
        if ("layout/sell_collection_0".equals(tag)) {
          return new SellCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_collection is invalid. Received: " + tag);
      }
      case 612: {
        if ("layout/seller_certify_0".equals(tag)) {
          return new UploadDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_certify is invalid. Received: " + tag);
      }
      case 613: {
        if ("layout/seller_certify_done_0".equals(tag)) {
          return new SellerCertifyDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_certify_done is invalid. Received: " + tag);
      }
      case 614: {
        if ("layout/seller_filter_options_0".equals(tag)) {
          return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_filter_options is invalid. Received: " + tag);
      }
      case 615: {
        // The tag literal and the message must use the layout name exactly as it is spelled.
        // Changing the spelling in only one place makes every view of this layout throw.
        if ("layout/seller_upload_lisence_0".equals(tag)) {
          return new SellerUploadLisenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seller_upload_lisence is invalid. Received: " + tag);
      }
      case 616: {
        if ("layout/send_corp_frag_0".equals(tag)) {
          return new PicturePickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for send_corp_frag is invalid. Received: " + tag);
      }
      case 617: {
        if ("layout/send_express_0".equals(tag)) {
          return new FinanceExpressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for send_express is invalid. Received: " + tag);
      }
      case 618: {
        if ("layout/set_privacy_0".equals(tag)) {
          return new SetPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for set_privacy is invalid. Received: " + tag);
      }
      case 619: {
        if ("layout/share_ah_0".equals(tag)) {
          return new UserNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_ah is invalid. Received: " + tag);
      }
      case 620: {
        if ("layout/share_appraisal_0".equals(tag)) {
          return new ItemAppraisalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_appraisal is invalid. Received: " + tag);
      }
      case 621: {
        if ("layout/share_course_0".equals(tag)) {
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for share_course is invalid. Received: " + tag);
      }
      case 622: {
        if ("layout/share_expert_0".equals(tag)) {
          return new ExpertCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for share_expert is invalid. Received: " + tag);
      }
      case 623: {
        if ("layout/share_fx_goods_0".equals(tag)) {
          return new ShareFxGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_goods is invalid. Received: " + tag);
      }
      case 624: {
        if ("layout/share_fx_invite_0".equals(tag)) {
          return new AvatarItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_invite is invalid. Received: " + tag);
      }
      case 625: {
        if ("layout/share_fx_shop_0".equals(tag)) {
          return new ShareFxShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_fx_shop is invalid. Received: " + tag);
      }
      case 626: {
        if ("layout/share_gmarket_0".equals(tag)) {
          return new ShopHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_gmarket is invalid. Received: " + tag);
      }
      case 627: {
        if ("layout/share_goods_0".equals(tag)) {
          return new AuctionItemBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for share_goods is invalid. Received: " + tag);
      }
      case 628: {
        if ("layout/share_live_0".equals(tag)) {
          return new LiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_live is invalid. Received: " + tag);
      }
      case 629: {
        if ("layout/share_live_hor_0".equals(tag)) {
          return new LiveItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for share_live_hor is invalid. Received: " + tag);
      }
      case 630: {
        if ("layout/share_picture_0".equals(tag)) {
          return new SharePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_picture is invalid. Received: " + tag);
      }
      case 631: {
        if ("layout/share_ptsd_0".equals(tag)) {
          return new ItemAuctionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_ptsd is invalid. Received: " + tag);
      }
      case 632: {
        if ("layout/share_user_0".equals(tag)) {
          return new PersonalInfoBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for share_user is invalid. Received: " + tag);
      }
      case 633: {
        if ("layout/shop_add_member_0".equals(tag)) {
          return new ShopStaffItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_add_member is invalid. Received: " + tag);
      }
      case 634: {
        if ("layout/shop_live_0".equals(tag)) {
          return new LiveCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_live is invalid. Received: " + tag);
      }
      case 635: {
        if ("layout/shop_member_0".equals(tag)) {
          return new ShopMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_member is invalid. Received: " + tag);
      }
      case 636: {
        if ("layout/shop_member_empty_0".equals(tag)) {
          return new ShopMemberEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_member_empty is invalid. Received: " + tag);
      }
      case 637: {
        if ("layout/shop_reports_detail_top_0".equals(tag)) {
          return new RadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_reports_detail_top is invalid. Received: " + tag);
      }
      case 638: {
        if ("layout/shop_staff_menu_0".equals(tag)) {
          return new ShopStaffMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_staff_menu is invalid. Received: " + tag);
      }
      case 639: {
        if ("layout/simple_frag_act_0".equals(tag)) {
          return new ContainerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_frag_act is invalid. Received: " + tag);
      }
      case 640: {
        if ("layout/simple_rcmd_0".equals(tag)) {
          return new SimpleRcmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_rcmd is invalid. Received: " + tag);
      }
      case 641: {
        if ("layout/simple_recycler_0".equals(tag)) {
          return new SimpleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_recycler is invalid. Received: " + tag);
      }
      case 642: {
        // This tag and "layout/simple_recycler_0" at 641 share a prefix, but equals compares whole
        // strings. Each view binds only to its own case.
        if ("layout/simple_recycler_with_backtop_0".equals(tag)) {
          return new SimpleRecyclerWithBacktopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_recycler_with_backtop is invalid. Received: " + tag);
      }
      case 643: {
        if ("layout/simple_refresh_0".equals(tag)) {
          return new SimpleRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh is invalid. Received: " + tag);
      }
      case 644: {
        // simple_refresh (643) and simple_refresh_act (644) are separate ids. A view tagged for
        // one and passed with the other's id throws rather than falling back.
        if ("layout/simple_refresh_act_0".equals(tag)) {
          return new SimpleRefreshActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh_act is invalid. Received: " + tag);
      }
      case 645: {
        // The "_with_backtop" tags at 642 and 645 pair with different constructors. Swapping ids
        // between the refresh and recycler families would throw for every view.
        if ("layout/simple_refresh_with_backtop_0".equals(tag)) {
          return new FragmentRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_refresh_with_backtop is invalid. Received: " + tag);
      }
      case 646: {
        // The tab pager layouts at 646 and 647 differ only by "_act". The id decides which tag is
        // required.
        if ("layout/simple_tab_pager_0".equals(tag)) {
          return new SimpleTabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager is invalid. Received: " + tag);
      }
      case 647: {
        if ("layout/simple_tab_pager_act_0".equals(tag)) {
          return new SimpleTabPagerActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_tab_pager_act is invalid. Received: " + tag);
      }
      case 648: {
        if ("layout/simple_text_act_0".equals(tag)) {
          return new SimpleTextActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_text_act is invalid. Received: " + tag);
      }
      case 649: {
        if ("layout/single_discount_detail_0".equals(tag)) {
          return new SingleDiscountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_discount_detail is invalid. Received: " + tag);
      }
      case 650: {
        // 650 is the highest id handled here. A new layout added after smart_refresh needs an id
        // above 650 and its own case, or the call returns null.
        if ("layout/smart_refresh_0".equals(tag)) {
          return new SmartRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for smart_refresh is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not in this block. It differs from the exceptions above, which
    // mean the id was handled but the view's tag did not match.
    return null;
  }

  /**
   * Builds the binding for a layout id after checking the root view's tag.
   *
   * Maps the layout ids 651 to 694 to their binding classes. Each id has exactly one expected root
   * tag, except ugc_detail_video, which accepts two.
   */
  public final ViewDataBinding createBinding651To700(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
    // The id picks which tag string is valid and which binding class is built. The tag is only
    // compared, never parsed, so a tag from another layout throws even if the view tree fits.
    switch (i) {
      // Every case has the same shape. The literal is the receiver of equals, so a null tag
      // reaches the exception and reports "Received: null" rather than failing with a
      // NullPointerException.
      case LAYOUT_SPECIALRESALE /* 651 */:
        if (!"layout/special_resale_0".equals(obj)) {
          // A mismatch means the view was inflated from a different layout than the id
          // claims. Throwing here stops a binding from reading views that are not there.
          throw new IllegalArgumentException("The tag for special_resale is invalid. Received: " + obj);
        }
        // A new binding is built on every call; nothing is cached or shared between views.
        return new SpecialResaleBindingImpl(dataBindingComponent, view);
      case LAYOUT_SWIPEREFRESH /* 652 */:
        if (!"layout/swipe_refresh_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for swipe_refresh is invalid. Received: " + obj);
        }
        return new SwipeRefreshListBindingImpl(dataBindingComponent, view);
      case LAYOUT_THIRDLIVEPREVIEW /* 653 */:
        if (!"layout/third_live_preview_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for third_live_preview is invalid. Received: " + obj);
        }
        return new VideoViewBinding(dataBindingComponent, view);
      case LAYOUT_THIRDPUSHINFO /* 654 */:
        if (!"layout/third_push_info_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for third_push_info is invalid. Received: " + obj);
        }
        return new ThirdPushInfoBindingImpl(dataBindingComponent, view);
      case LAYOUT_THIRDPUSHLIVE /* 655 */:
        if (!"layout/third_push_live_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for third_push_live is invalid. Received: " + obj);
        }
        return new LiveApplyDetailBinding(dataBindingComponent, view);
      case LAYOUT_TIPSDIALOG /* 656 */:
        if (!"layout/tips_dialog_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for tips_dialog is invalid. Received: " + obj);
        }
        return new TipsDialogBindingImpl(dataBindingComponent, view);
      case LAYOUT_TITLEFOLLOWSHOP /* 657 */:
        if (!"layout/title_follow_shop_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for title_follow_shop is invalid. Received: " + obj);
        }
        return new TitleFollowShopBinding(dataBindingComponent, view);
      case LAYOUT_TITLERCMD /* 658 */:
        if (!"layout/title_rcmd_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for title_rcmd is invalid. Received: " + obj);
        }
        return new TitleRcmdBindingImpl(dataBindingComponent, view);
      case LAYOUT_TOPFOLLOW /* 659 */:
        if (!"layout/top_follow_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for top_follow is invalid. Received: " + obj);
        }
        return new ToggleItemBinding(dataBindingComponent, view);
      case LAYOUT_TOPRECOMMEND /* 660 */:
        if (!"layout/top_recommend_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for top_recommend is invalid. Received: " + obj);
        }
        return new TopRecommendBinding(dataBindingComponent, view);
      case LAYOUT_TOPSECSPEC /* 661 */:
        if (!"layout/top_sec_spec_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for top_sec_spec is invalid. Received: " + obj);
        }
        return new TopSecSpecBindingImpl(dataBindingComponent, view);
      case LAYOUT_TOPSPECRESALE /* 662 */:
        if (!"layout/top_spec_resale_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for top_spec_resale is invalid. Received: " + obj);
        }
        return new TopSpecResaleBinding(dataBindingComponent, view);
      // This tag is "layout/topexplain_0" with no underscore after "top", unlike the
      // neighbouring top_ layouts. It must match exactly.
      case LAYOUT_TOPEXPLAIN /* 663 */:
        if (!"layout/topexplain_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for topexplain is invalid. Received: " + obj);
        }
        return new ListViewBinding(dataBindingComponent, view);
      case LAYOUT_UGCCHOOSETOPIC /* 664 */:
        if (!"layout/ugc_choose_topic_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_choose_topic is invalid. Received: " + obj);
        }
        return new SearchInputBinding(dataBindingComponent, view);
      case LAYOUT_UGCDETAILARTICLETOP /* 665 */:
        if (!"layout/ugc_detail_article_top_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_article_top is invalid. Received: " + obj);
        }
        return new UgcArticleTopBindingImpl(dataBindingComponent, view);
      case LAYOUT_UGCDETAILCOMMENT /* 666 */:
        if (!"layout/ugc_detail_comment_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_comment is invalid. Received: " + obj);
        }
        return new UGCDetailBindingImpl(dataBindingComponent, view);
      case LAYOUT_UGCDETAILDESC /* 667 */:
        if (!"layout/ugc_detail_desc_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_desc is invalid. Received: " + obj);
        }
        return new UGCDetailItemBinding(dataBindingComponent, view);
      case LAYOUT_UGCDETAILDESCDARK /* 668 */:
        if (!"layout/ugc_detail_desc_dark_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_desc_dark is invalid. Received: " + obj);
        }
        return new UgcDetailBinding4(dataBindingComponent, view);
      case LAYOUT_UGCDETAILDESCPOP /* 669 */:
        if (!"layout/ugc_detail_desc_pop_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_desc_pop is invalid. Received: " + obj);
        }
        return new UgcDetailDescPopBindingImpl(dataBindingComponent, view);
      case LAYOUT_UGCDETAILPHOTO /* 670 */:
        if (!"layout/ugc_detail_photo_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_photo is invalid. Received: " + obj);
        }
        return new UgcDetailPhotoBindingImpl(dataBindingComponent, view);
      case LAYOUT_UGCDETAILPHOTOTOP /* 671 */:
        if (!"layout/ugc_detail_photo_top_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_photo_top is invalid. Received: " + obj);
        }
        return new UgcDetailBinding(dataBindingComponent, view);
      // This is the only id in the range with two accepted tags, one per resource folder.
      // Each tag builds a different binding class.
      case LAYOUT_UGCDETAILVIDEO /* 672 */:
        // The landscape tag is tested first. The portrait check below would reject it and
        // throw, so moving this test after that check breaks landscape screens.
        if ("layout-land/ugc_detail_video_0".equals(obj)) {
          // A landscape root gets UgcVideoPlayerBinding and a portrait root gets UgcDetailVideoBindingImpl. Code that holds the
          // result must not assume either class for this id.
          return new UgcVideoPlayerBinding(dataBindingComponent, view);
        }
        // Reached only when the tag is not the landscape one. Here only the portrait tag
        // is accepted.
        if (!"layout/ugc_detail_video_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_detail_video is invalid. Received: " + obj);
        }
        return new UgcDetailVideoBindingImpl(dataBindingComponent, view);
      case LAYOUT_UGCMENU /* 673 */:
        if (!"layout/ugc_menu_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_menu is invalid. Received: " + obj);
        }
        return new ToggleDialogBinding(dataBindingComponent, view);
      case LAYOUT_UGCSENDCOMMENT /* 674 */:
        if (!"layout/ugc_send_comment_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for ugc_send_comment is invalid. Received: " + obj);
        }
        return new UgcSendCommentBindingImpl(dataBindingComponent, view);
      case LAYOUT_UPSHELVEDIALOG /* 675 */:
        if (!"layout/upshelve_dialog_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for upshelve_dialog is invalid. Received: " + obj);
        }
        return new UpshelveDialogBinding(dataBindingComponent, view);
      case LAYOUT_USERCENTERDETAIL /* 676 */:
        if (!"layout/user_center_detail_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_center_detail is invalid. Received: " + obj);
        }
        return new PersonalInfoBinding6(dataBindingComponent, view);
      case LAYOUT_USEREXPERTJS /* 677 */:
        if (!"layout/user_expert_js_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_expert_js is invalid. Received: " + obj);
        }
        // UserAppraisalAdapter casts the expert's rows, like its other rows, to AuthenticTasksBinding.
        return new AuthenticTaskItemBinding(dataBindingComponent, view);
      case LAYOUT_USEREXPERTINFO /* 695 */:
        if (!"layout/user_expert_info_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_expert_info is invalid. Received: " + obj);
        }
        return new ExpertInfoBinding(dataBindingComponent, view);
      case LAYOUT_USEREXPERTSHAREWX /* 678 */:
        if (!"layout/user_expert_share_wx_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_expert_share_wx is invalid. Received: " + obj);
        }
        return new UserExpertShareWxBinding(dataBindingComponent, view);
      case LAYOUT_USERGMARKET /* 679 */:
        if (!"layout/user_gmarket_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_gmarket is invalid. Received: " + obj);
        }
        return new UserGmarketBindingImpl(dataBindingComponent, view);
      case LAYOUT_USERSIMPLEAUCTIONHOUSE /* 680 */:
        if (!"layout/user_simple_auction_house_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_simple_auction_house is invalid. Received: " + obj);
        }
        return new UserSimpleAuctionHouseBindingImpl(dataBindingComponent, view);
      case LAYOUT_USERSTATISTICS /* 681 */:
        if (!"layout/user_statistics_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for user_statistics is invalid. Received: " + obj);
        }
        return new UserStatisticsBindingImpl(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZEINFO /* 682 */:
        if (!"layout/view_realize_info_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_info is invalid. Received: " + obj);
        }
        return new GoodsOrderItemBinding(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZELOGISTICSINFO /* 683 */:
        if (!"layout/view_realize_logistics_info_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_logistics_info is invalid. Received: " + obj);
        }
        return new ViewRealizeLogisticsInfoBindingImpl(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZEORDERADDRESS /* 684 */:
        if (!"layout/view_realize_order_address_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_address is invalid. Received: " + obj);
        }
        return new CourierAddressBinding(dataBindingComponent, view);
      // The constant is named BOTTOM1 and the tag is view_realize_order_bottom_1. The
      // numeral is part of the resource name, so the tag must keep the "_1" before the
      // trailing "_0".
      case LAYOUT_VIEWREALIZEORDERBOTTOM1 /* 685 */:
        if (!"layout/view_realize_order_bottom_1_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_bottom_1 is invalid. Received: " + obj);
        }
        return new BottomButtonsBinding(dataBindingComponent, view);
      // The constant says BUTTON2 and the tag says button_2, while its neighbour says
      // bottom. Match the tag string as written, not the constant name.
      case LAYOUT_VIEWREALIZEORDERBUTTON2 /* 686 */:
        if (!"layout/view_realize_order_button_2_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_button_2 is invalid. Received: " + obj);
        }
        return new BottomButtonBinding(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZEORDERFOOTER /* 687 */:
        if (!"layout/view_realize_order_footer_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_footer is invalid. Received: " + obj);
        }
        return new ContentLayoutBindingImpl(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZEORDERID /* 688 */:
        if (!"layout/view_realize_order_id_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_id is invalid. Received: " + obj);
        }
        return new ViewRealizeOrderIdBindingImpl(dataBindingComponent, view);
      // The return address layout has its own id and binding class, separate from
      // view_realize_order_address at 684. The two are not interchangeable even if their
      // views look alike.
      case LAYOUT_VIEWREALIZEORDERRETURNADDRESS /* 689 */:
        if (!"layout/view_realize_order_return_address_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_return_address is invalid. Received: " + obj);
        }
        return new ViewRealizeOrderReturnAddressBindingImpl(dataBindingComponent, view);
      case LAYOUT_VIEWREALIZEORDERTOP /* 690 */:
        if (!"layout/view_realize_order_top_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for view_realize_order_top is invalid. Received: " + obj);
        }
        return new ViewRealizeOrderTopBindingImpl(dataBindingComponent, view);
      case LAYOUT_YEARMONTHWHEEL /* 691 */:
        if (!"layout/year_month_wheel_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for year_month_wheel is invalid. Received: " + obj);
        }
        return new YearMonthWheelBindingImpl(dataBindingComponent, view);
      case LAYOUT_YOUPINDETAIL /* 692 */:
        if (!"layout/youpin_detail_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for youpin_detail is invalid. Received: " + obj);
        }
        return new YoupinDetailBindingImpl(dataBindingComponent, view);
      case LAYOUT_YOUPINRCMD /* 693 */:
        if (!"layout/youpin_rcmd_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for youpin_rcmd is invalid. Received: " + obj);
        }
        return new AuctionItemBinding10(dataBindingComponent, view);
      case LAYOUT_YOUPINSEARCH /* 694 */:
        if (!"layout/youpin_search_0".equals(obj)) {
          throw new IllegalArgumentException("The tag for youpin_search is invalid. Received: " + obj);
        }
        return new YoupinSearchBindingImpl(dataBindingComponent, view);
      // Any id outside 651 to 694 returns null instead of throwing. A caller must treat null
      // as "not handled by this mapper", not as a failed tag check, which always throws.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts without a binding are absent from the lookup and read as 0.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // An id of 0 skips the tag check entirely and falls through to the null return, so plain
    // layouts never throw here.
    if(localizedLayoutId > 0) {
      // The tag is what tells same-id variants apart, such as landscape and portrait, so a binding
      // cannot be chosen without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Each case covers 50 consecutive ids. Id 101 gives (101 - 1) / 50 = 2, so it goes to the
        // 101 to 150 helper, and 150 gives 149 / 50 = 2. Id 151 gives 150 / 50 = 3 and moves to
        // the next helper. Subtracting 1 first keeps each multiple of 50 in the block it closes.
        // Without it, 150 / 50 = 3 would send it one block too far.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(component, view, localizedLayoutId, tag);
        case 13:
          return createBinding651To700(component, view, localizedLayoutId, tag);
        // Ids above 700 give a quotient over 13, and the method returns null for them. Adding
        // layouts past 700 needs a new case and helper.
        default:
          break;
      }
    }
    // A null result means this mapper has no binding for the layout. That covers both a missing
    // lookup entry and an out-of-range id.
    return null;
  }

  /**
   * Overload for a layout whose root is a set of views rather than one view. Only the first view's
   * tag is read.
   *
   * Maps layout ids to binding instances. Lookups go through LAYOUT_ID_LOOKUP first, so a layout
   * absent from that map is never bound here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null rather than an exception, so callers must check the result.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId reads as 0.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive mapped ids go on. That makes 0 free to mean "not mapped", so no real layout
    // may be given internal id 0.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A view with no tag cannot be matched to a layout variant, so this throws rather than
      // returning null. This differs from the empty-array case above.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps the string tags of layouts to their R.layout resource ids through the nested
   * LayoutIdHolder table. LayoutIdHolder fills that table in its static initializer, through
   * initLayoutIds() and populateLayoutIds().
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 used for an unknown tag, so callers check one sentinel value.
    if (tag == null) {
      return 0;
    }
    // The lookup holds a boxed Integer. A missing tag gives null, which is mapped to 0 below
    // rather than being unboxed.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a BR id to its name using BrKeys.keys, passing the id through unchanged as the
   * lookup key.
   */
  @Override
  public String convertBrIdToString(int i) {
    return BrKeys.keys.get(i);
  }

  /**
   * Lists the mappers of other modules whose layouts and BR ids this mapper does not cover itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below. Change it when an entry is added
    // or removed.
    ArrayList<DataBinderMapper> list = new ArrayList<>(5);
    // A new list is built and filled on every call, so mappers are never shared between calls.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.norvonor.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.donkingliang.groupedadapter.DataBinderMapperImpl());
    list.add(new com.example.commonlibrary.DataBinderMapperImpl());
    return list;
  }

  /**
   * Maps layout tags ("layout/<name>_0") to their layout resource ids.
   *
   * The key to layout id lookup lives in a nested holder class. Its table is built on the first use
   * of LayoutIdHolder, not when the outer mapper loads.
   *
   * Holds the tag-to-id table as a static map that every caller shares. final fixes only the
   * field's reference. The HashMap itself still accepts put, remove and clear from any code that
   * can reach this public field. The map object is created when this class is initialized, and it
   * gets its entries only through initLayoutIds and populateLayoutIds, which the static block below
   * calls.
   */
  public static class LayoutIdHolder {
    /**
     * Maps layout tags (such as "layout/act_chat_0" or "layout-land/dialog_message_0") to their
     * layout resource ids.
     *
     * 697 is an initial capacity, not a limit. With the default 0.75 load factor, the table resizes
     * once it holds more than about 3/4 of its bucket count.
     *
     * Capacity 697 is rounded up by HashMap to 1024 buckets. At the default load factor of 0.75 the
     * map resizes only after 768 entries, so the 697 tags put by initLayoutIds and
     * populateLayoutIds never cause a rehash. A lookup for an unknown tag returns null, not 0, so
     * callers that unbox the result to int must check for null first.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(697);

    static {
      // Both calls run once, in this order, while the class is initialised. If both put the same
      // key, HashMap.put keeps the value from populateLayoutIds. An exception thrown here makes
      // every later use of LayoutIdHolder fail with NoClassDefFoundError.
      initLayoutIds();
      populateLayoutIds();
    }

    /**
     * Fills layoutIds with one entry per put below, 500 in all, and never clears the map first.
     * Calling it again re-puts the same keys with the same ids, so the contents stay the same. The
     * static block runs it when LayoutIdHolder is first used, before populateLayoutIds. The map is
     * built with initial capacity 697, which HashMap rounds up to a 1024-slot table. With the
     * default load factor of 0.75 the table resizes past 768 entries, so these 500 puts and the 197
     * from populateLayoutIds fill it without a rehash. Adding more than 71 further entries would
     * cross that threshold and trigger one resize during filling. Lookups still work after a
     * resize; only the cost of filling changes.
     */
    public static void initLayoutIds() {
      // Each key is the layout's folder, a slash, the layout name and the suffix "_0". A tag must
      // match that whole string exactly to find its id. Here "layout/ac_b_auth_0" resolves, but
      // "ac_b_auth" or "layout/ac_b_auth" returns null. The R.layout value is an int and is boxed
      // to Integer on put. A reader that unboxes the result of get into an int throws
      // NullPointerException on a tag with no entry. Renaming a layout file breaks the R reference
      // at compile time, but the key string is not checked, so both must be changed together.
      layoutIds.put("layout/ac_b_auth_0", com.zentarex.yj.R.layout.ac_b_auth);
      layoutIds.put("layout/ac_browser_history_0", com.zentarex.yj.R.layout.ac_browser_history);
      layoutIds.put("layout/ac_buyer_info_0", com.zentarex.yj.R.layout.ac_buyer_info);
      layoutIds.put("layout/ac_exp_change_list_0", com.zentarex.yj.R.layout.ac_exp_change_list);
      layoutIds.put("layout/ac_freeze_amount_list_0", com.zentarex.yj.R.layout.ac_freeze_amount_list);
      layoutIds.put("layout/ac_live_history_0", com.zentarex.yj.R.layout.ac_live_history);
      layoutIds.put("layout/ac_live_task_0", com.zentarex.yj.R.layout.ac_live_task);
      layoutIds.put("layout/ac_live_task_history_0", com.zentarex.yj.R.layout.ac_live_task_history);
      layoutIds.put("layout/ac_look_same_0", com.zentarex.yj.R.layout.ac_look_same);
      layoutIds.put("layout/ac_my_all_antique_0", com.zentarex.yj.R.layout.ac_my_all_antique);
      layoutIds.put("layout/ac_shop_announce_0", com.zentarex.yj.R.layout.ac_shop_announce);
      layoutIds.put("layout/ac_shop_detail_0", com.zentarex.yj.R.layout.ac_shop_detail);
      layoutIds.put("layout/ac_shop_info_0", com.zentarex.yj.R.layout.ac_shop_info);
      layoutIds.put("layout/accelerated_payment_detail_0", com.zentarex.yj.R.layout.accelerated_payment_detail);
      layoutIds.put("layout/access_goods_detail_act_0", com.zentarex.yj.R.layout.access_goods_detail_act);
      layoutIds.put("layout/act_add_goods_0", com.zentarex.yj.R.layout.act_add_goods);
      layoutIds.put("layout/act_ah_auth_detail_0", com.zentarex.yj.R.layout.act_ah_auth_detail);
      layoutIds.put("layout/act_alter_addr_0", com.zentarex.yj.R.layout.act_alter_addr);
      layoutIds.put("layout/act_apply_auc_bid_price_0", com.zentarex.yj.R.layout.act_apply_auc_bid_price);
      layoutIds.put("layout/act_apply_company_0", com.zentarex.yj.R.layout.act_apply_company);
      layoutIds.put("layout/act_appreciate_home_0", com.zentarex.yj.R.layout.act_appreciate_home);
      layoutIds.put("layout/act_arbitration_0", com.zentarex.yj.R.layout.act_arbitration);
      layoutIds.put("layout/act_auc_calendar_0", com.zentarex.yj.R.layout.act_auc_calendar);
      layoutIds.put("layout/act_auction_house_0", com.zentarex.yj.R.layout.act_auction_house);
      layoutIds.put("layout/act_batch_pay_0", com.zentarex.yj.R.layout.act_batch_pay);
      layoutIds.put("layout/act_batch_sendout_0", com.zentarex.yj.R.layout.act_batch_sendout);
      layoutIds.put("layout/act_bid_acnt_0", com.zentarex.yj.R.layout.act_bid_acnt);
      layoutIds.put("layout/act_bid_record_0", com.zentarex.yj.R.layout.act_bid_record);
      layoutIds.put("layout/act_blacklist_0", com.zentarex.yj.R.layout.act_blacklist);
      layoutIds.put("layout/act_book_detail_0", com.zentarex.yj.R.layout.act_book_detail);
      layoutIds.put("layout/act_book_list_0", com.zentarex.yj.R.layout.act_book_list);
      layoutIds.put("layout/act_books_classify_0", com.zentarex.yj.R.layout.act_books_classify);
      layoutIds.put("layout/act_buy_ecp_0", com.zentarex.yj.R.layout.act_buy_ecp);
      layoutIds.put("layout/act_chat_0", com.zentarex.yj.R.layout.act_chat);
      layoutIds.put("layout/act_check_proof_0", com.zentarex.yj.R.layout.act_check_proof);
      layoutIds.put("layout/act_common_search_0", com.zentarex.yj.R.layout.act_common_search);
      layoutIds.put("layout/act_counter_home_0", com.zentarex.yj.R.layout.act_counter_home);
      layoutIds.put("layout/act_coupon_0", com.zentarex.yj.R.layout.act_coupon);
      layoutIds.put("layout/act_course_home_0", com.zentarex.yj.R.layout.act_course_home);
      layoutIds.put("layout/act_create_counter_goods_0", com.zentarex.yj.R.layout.act_create_counter_goods);
      layoutIds.put("layout/act_create_live_mall_0", com.zentarex.yj.R.layout.act_create_live_mall);
      layoutIds.put("layout/act_deposit_0", com.zentarex.yj.R.layout.act_deposit);
      layoutIds.put("layout/act_deposit_account_0", com.zentarex.yj.R.layout.act_deposit_account);
      layoutIds.put("layout/act_deposit_rec_0", com.zentarex.yj.R.layout.act_deposit_rec);
      layoutIds.put("layout/act_detect_object_0", com.zentarex.yj.R.layout.act_detect_object);
      layoutIds.put("layout/act_dutch_live_0", com.zentarex.yj.R.layout.act_dutch_live);
      layoutIds.put("layout/act_error_page_0", com.zentarex.yj.R.layout.act_error_page);
      layoutIds.put("layout/act_expert_detail_0", com.zentarex.yj.R.layout.act_expert_detail);
      layoutIds.put("layout/act_gmall_cate_0", com.zentarex.yj.R.layout.act_gmall_cate);
      layoutIds.put("layout/act_gmgoods_detail_0", com.zentarex.yj.R.layout.act_gmgoods_detail);
      layoutIds.put("layout/act_goods_stick_top_0", com.zentarex.yj.R.layout.act_goods_stick_top);
      layoutIds.put("layout/act_host_0", com.zentarex.yj.R.layout.act_host);
      layoutIds.put("layout/act_im_setting_0", com.zentarex.yj.R.layout.act_im_setting);
      layoutIds.put("layout/act_lift_blacklist_0", com.zentarex.yj.R.layout.act_lift_blacklist);
      layoutIds.put("layout/act_live_auc_items_0", com.zentarex.yj.R.layout.act_live_auc_items);
      layoutIds.put("layout/act_live_preview_0", com.zentarex.yj.R.layout.act_live_preview);
      layoutIds.put("layout/act_live_record_0", com.zentarex.yj.R.layout.act_live_record);
      layoutIds.put("layout/act_mall_list_0", com.zentarex.yj.R.layout.act_mall_list);
      layoutIds.put("layout/act_meeting_detail_0", com.zentarex.yj.R.layout.act_meeting_detail);
      layoutIds.put("layout/act_middleware_0", com.zentarex.yj.R.layout.act_middleware);
      layoutIds.put("layout/act_modify_pwd_0", com.zentarex.yj.R.layout.act_modify_pwd);
      layoutIds.put("layout/act_order_0", com.zentarex.yj.R.layout.act_order);
      layoutIds.put("layout/act_pay_qc_0", com.zentarex.yj.R.layout.act_pay_qc);
      layoutIds.put("layout/act_pcn_ai_home_0", com.zentarex.yj.R.layout.act_pcn_ai_home);
      layoutIds.put("layout/act_pcn_ai_result_0", com.zentarex.yj.R.layout.act_pcn_ai_result);
      layoutIds.put("layout/act_pcn_goods_detail_0", com.zentarex.yj.R.layout.act_pcn_goods_detail);
      layoutIds.put("layout/act_pcn_group_0", com.zentarex.yj.R.layout.act_pcn_group);
      layoutIds.put("layout/act_pcn_home_0", com.zentarex.yj.R.layout.act_pcn_home);
      layoutIds.put("layout/act_pcn_meeting_0", com.zentarex.yj.R.layout.act_pcn_meeting);
      layoutIds.put("layout/act_post_ugc_0", com.zentarex.yj.R.layout.act_post_ugc);
      layoutIds.put("layout/act_rcmd_detail_0", com.zentarex.yj.R.layout.act_rcmd_detail);
      layoutIds.put("layout/act_recharge_deposit_0", com.zentarex.yj.R.layout.act_recharge_deposit);
      layoutIds.put("layout/act_repay_pawn_0", com.zentarex.yj.R.layout.act_repay_pawn);
      layoutIds.put("layout/act_repayment_0", com.zentarex.yj.R.layout.act_repayment);
      layoutIds.put("layout/act_reports_detail_0", com.zentarex.yj.R.layout.act_reports_detail);
      layoutIds.put("layout/act_resale_detail_0", com.zentarex.yj.R.layout.act_resale_detail);
      layoutIds.put("layout/act_resale_section_0", com.zentarex.yj.R.layout.act_resale_section);
      layoutIds.put("layout/act_search_auction_0", com.zentarex.yj.R.layout.act_search_auction);
      layoutIds.put("layout/act_search_book_0", com.zentarex.yj.R.layout.act_search_book);
      layoutIds.put("layout/act_sec_spec_auc_0", com.zentarex.yj.R.layout.act_sec_spec_auc);
      layoutIds.put("layout/act_seller_auth_0", com.zentarex.yj.R.layout.act_seller_auth);
      layoutIds.put("layout/act_share_discount_0", com.zentarex.yj.R.layout.act_share_discount);
      layoutIds.put("layout/act_share_money_0", com.zentarex.yj.R.layout.act_share_money);
      layoutIds.put("layout/act_shop_detail_0", com.zentarex.yj.R.layout.act_shop_detail);
      layoutIds.put("layout/act_shop_list_0", com.zentarex.yj.R.layout.act_shop_list);
      layoutIds.put("layout/act_shop_reports_0", com.zentarex.yj.R.layout.act_shop_reports);
      layoutIds.put("layout/act_sys_web_0", com.zentarex.yj.R.layout.act_sys_web);
      layoutIds.put("layout/act_take_photo_0", com.zentarex.yj.R.layout.act_take_photo);
      layoutIds.put("layout/act_topic_detail_0", com.zentarex.yj.R.layout.act_topic_detail);
      layoutIds.put("layout/act_topic_member_0", com.zentarex.yj.R.layout.act_topic_member);
      layoutIds.put("layout/act_ugc_detail_0", com.zentarex.yj.R.layout.act_ugc_detail);
      layoutIds.put("layout/act_un_privacy_0", com.zentarex.yj.R.layout.act_un_privacy);
      layoutIds.put("layout/act_user_card_0", com.zentarex.yj.R.layout.act_user_card);
      layoutIds.put("layout/act_user_center_0", com.zentarex.yj.R.layout.act_user_center);
      layoutIds.put("layout/act_user_global_0", com.zentarex.yj.R.layout.act_user_global);
      layoutIds.put("layout/act_user_inter_0", com.zentarex.yj.R.layout.act_user_inter);
      layoutIds.put("layout/act_user_shop_0", com.zentarex.yj.R.layout.act_user_shop);
      layoutIds.put("layout/act_wtp_meeting_detail_0", com.zentarex.yj.R.layout.act_wtp_meeting_detail);
      layoutIds.put("layout/act_yjb_0", com.zentarex.yj.R.layout.act_yjb);
      layoutIds.put("layout/act_yjb_intro_0", com.zentarex.yj.R.layout.act_yjb_intro);
      layoutIds.put("layout/act_youpin_0", com.zentarex.yj.R.layout.act_youpin);
      layoutIds.put("layout/act_youpin_detail_0", com.zentarex.yj.R.layout.act_youpin_detail);
      // The lines follow the layout names in ASCII order, which puts every "act_" name before
      // "activity_". In "act_" and "acti", '_' (0x5F) sorts before 'i' (0x69). "actual_payment"
      // then follows the "activity_" names because 'i' sorts before 'u'. This ordering has no
      // effect on lookups. It only sets where a new line falls among the others.
      layoutIds.put("layout/activity_authentication_success_0", com.zentarex.yj.R.layout.activity_authentication_success);
      layoutIds.put("layout/activity_buyer_break_contact_0", com.zentarex.yj.R.layout.activity_buyer_break_contact);
      layoutIds.put("layout/activity_common_empty_0", com.zentarex.yj.R.layout.activity_common_empty);
      layoutIds.put("layout/activity_coupon_anchor_create_0", com.zentarex.yj.R.layout.activity_coupon_anchor_create);
      layoutIds.put("layout/activity_full_cut_create_0", com.zentarex.yj.R.layout.activity_full_cut_create);
      layoutIds.put("layout/activity_share_discount_detail_0", com.zentarex.yj.R.layout.activity_share_discount_detail);
      layoutIds.put("layout/activity_shop_break_contact_0", com.zentarex.yj.R.layout.activity_shop_break_contact);
      layoutIds.put("layout/actual_payment_0", com.zentarex.yj.R.layout.actual_payment);
      layoutIds.put("layout/add_card_cbg_0", com.zentarex.yj.R.layout.add_card_cbg);
      layoutIds.put("layout/add_fxgoods_in_chat_dialog_0", com.zentarex.yj.R.layout.add_fxgoods_in_chat_dialog);
      layoutIds.put("layout/ai_chat_foot_0", com.zentarex.yj.R.layout.ai_chat_foot);
      layoutIds.put("layout/alert_mall_goods_num_0", com.zentarex.yj.R.layout.alert_mall_goods_num);
      layoutIds.put("layout/alter_fx_price_dialog_0", com.zentarex.yj.R.layout.alter_fx_price_dialog);
      layoutIds.put("layout/alter_keep_price_0", com.zentarex.yj.R.layout.alter_keep_price);
      layoutIds.put("layout/alter_live_mall_stock_dialog_0", com.zentarex.yj.R.layout.alter_live_mall_stock_dialog);
      layoutIds.put("layout/alter_progress_dialog_0", com.zentarex.yj.R.layout.alter_progress_dialog);
      layoutIds.put("layout/anchor_coupon_0", com.zentarex.yj.R.layout.anchor_coupon);
      layoutIds.put("layout/anchor_menu_0", com.zentarex.yj.R.layout.anchor_menu);
      layoutIds.put("layout/apperance_desc_0", com.zentarex.yj.R.layout.apperance_desc);
      layoutIds.put("layout/apply_co_auction_0", com.zentarex.yj.R.layout.apply_co_auction);
      layoutIds.put("layout/apply_delay_delivery_0", com.zentarex.yj.R.layout.apply_delay_delivery);
      layoutIds.put("layout/apply_fx_act_0", com.zentarex.yj.R.layout.apply_fx_act);
      layoutIds.put("layout/apply_goods_report_0", com.zentarex.yj.R.layout.apply_goods_report);
      layoutIds.put("layout/apply_individual_0", com.zentarex.yj.R.layout.apply_individual);
      layoutIds.put("layout/apply_institute_0", com.zentarex.yj.R.layout.apply_institute);
      layoutIds.put("layout/apply_realize_0", com.zentarex.yj.R.layout.apply_realize);
      layoutIds.put("layout/appraise_search_0", com.zentarex.yj.R.layout.appraise_search);
      layoutIds.put("layout/auc_house_status_0", com.zentarex.yj.R.layout.auc_house_status);
      // The same layout has two keys: this one for its landscape folder and the next line for the
      // default folder. Android gives a layout one R id whatever folder variants it has, so both
      // keys carry R.layout.auction_live_goods_list. The keys differ only in the folder prefix, so
      // both survive in the map, and a lookup matches only the exact prefix used. Dropping either
      // line leaves that folder's tag with no entry and makes get return null for it, while the
      // other tag still resolves. Any further folder variant of a layout needs its own line with
      // its own prefix.
      layoutIds.put("layout-land/auction_live_goods_list_0", com.zentarex.yj.R.layout.auction_live_goods_list);
      layoutIds.put("layout/auction_live_goods_list_0", com.zentarex.yj.R.layout.auction_live_goods_list);
      layoutIds.put("layout/auction_return_goods_0", com.zentarex.yj.R.layout.auction_return_goods);
      layoutIds.put("layout/auction_submit_done_0", com.zentarex.yj.R.layout.auction_submit_done);
      layoutIds.put("layout/auth_open_notice_0", com.zentarex.yj.R.layout.auth_open_notice);
      // The key repeats the resource name character for character, as in "back_price_dailog" here
      // and "bottom_coupon_bag_fragemnt" further on. A tag only resolves when its spelling matches
      // the resource name exactly. Changing the spelling in one place only makes the R reference
      // fail to compile or leaves the key with no matching tag.
      layoutIds.put("layout/back_price_dailog_0", com.zentarex.yj.R.layout.back_price_dailog);
      layoutIds.put("layout/bargain_goods_0", com.zentarex.yj.R.layout.bargain_goods);
      layoutIds.put("layout/bid_notice_0", com.zentarex.yj.R.layout.bid_notice);
      layoutIds.put("layout/bid_record_dailog_0", com.zentarex.yj.R.layout.bid_record_dailog);
      layoutIds.put("layout/bind_pay_real_name_page_0", com.zentarex.yj.R.layout.bind_pay_real_name_page);
      layoutIds.put("layout/book_buy_dialog_0", com.zentarex.yj.R.layout.book_buy_dialog);
      layoutIds.put("layout/book_detail_0", com.zentarex.yj.R.layout.book_detail);
      layoutIds.put("layout/books_home_top_0", com.zentarex.yj.R.layout.books_home_top);
      layoutIds.put("layout/bottom_anchor_coupon_bag_0", com.zentarex.yj.R.layout.bottom_anchor_coupon_bag);
      layoutIds.put("layout/bottom_coupon_bag_0", com.zentarex.yj.R.layout.bottom_coupon_bag);
      layoutIds.put("layout/bottom_coupon_bag_fragemnt_0", com.zentarex.yj.R.layout.bottom_coupon_bag_fragemnt);
      layoutIds.put("layout/bottom_coupon_bag_old_0", com.zentarex.yj.R.layout.bottom_coupon_bag_old);
      layoutIds.put("layout/bottom_menu_dialog_0", com.zentarex.yj.R.layout.bottom_menu_dialog);
      layoutIds.put("layout/browser_his_footer_0", com.zentarex.yj.R.layout.browser_his_footer);
      layoutIds.put("layout/business_entity_0", com.zentarex.yj.R.layout.business_entity);
      layoutIds.put("layout/business_operator_0", com.zentarex.yj.R.layout.business_operator);
      layoutIds.put("layout/buy_finalcial_goods_0", com.zentarex.yj.R.layout.buy_finalcial_goods);
      layoutIds.put("layout/buy_fixed_price_goods_0", com.zentarex.yj.R.layout.buy_fixed_price_goods);
      layoutIds.put("layout/buy_fx_live_goods_0", com.zentarex.yj.R.layout.buy_fx_live_goods);
      layoutIds.put("layout/buyer_ac_exp_change_list_0", com.zentarex.yj.R.layout.buyer_ac_exp_change_list);
      layoutIds.put("layout/buyer_filter_options_0", com.zentarex.yj.R.layout.buyer_filter_options);
      layoutIds.put("layout/buyer_order_list_0", com.zentarex.yj.R.layout.buyer_order_list);
      layoutIds.put("layout/cancel_check_order_0", com.zentarex.yj.R.layout.cancel_check_order);
      layoutIds.put("layout/captcha_dialog_0", com.zentarex.yj.R.layout.captcha_dialog);
      layoutIds.put("layout/chat_alter_price_0", com.zentarex.yj.R.layout.chat_alter_price);
      layoutIds.put("layout/chat_forbid_expert_0", com.zentarex.yj.R.layout.chat_forbid_expert);
      layoutIds.put("layout/chat_inner_goods_0", com.zentarex.yj.R.layout.chat_inner_goods);
      layoutIds.put("layout/chat_inner_goods_float_0", com.zentarex.yj.R.layout.chat_inner_goods_float);
      layoutIds.put("layout/chat_inner_order_0", com.zentarex.yj.R.layout.chat_inner_order);
      layoutIds.put("layout/chat_inner_ugc_0", com.zentarex.yj.R.layout.chat_inner_ugc);
      layoutIds.put("layout/chat_menu_0", com.zentarex.yj.R.layout.chat_menu);
      layoutIds.put("layout/chat_row_apply_fx_left_0", com.zentarex.yj.R.layout.chat_row_apply_fx_left);
      layoutIds.put("layout/chat_row_apply_fx_right_0", com.zentarex.yj.R.layout.chat_row_apply_fx_right);
      layoutIds.put("layout/chat_row_aprasal_left_0", com.zentarex.yj.R.layout.chat_row_aprasal_left);
      layoutIds.put("layout/chat_row_aprasal_right_0", com.zentarex.yj.R.layout.chat_row_aprasal_right);
      layoutIds.put("layout/chat_row_fx_pricing_left_0", com.zentarex.yj.R.layout.chat_row_fx_pricing_left);
      layoutIds.put("layout/chat_row_fx_pricing_right_0", com.zentarex.yj.R.layout.chat_row_fx_pricing_right);
      layoutIds.put("layout/chat_row_goods_left_0", com.zentarex.yj.R.layout.chat_row_goods_left);
      layoutIds.put("layout/chat_row_goods_right_0", com.zentarex.yj.R.layout.chat_row_goods_right);
      layoutIds.put("layout/chat_row_left_0", com.zentarex.yj.R.layout.chat_row_left);
      layoutIds.put("layout/chat_row_order_left_0", com.zentarex.yj.R.layout.chat_row_order_left);
      layoutIds.put("layout/chat_row_order_right_0", com.zentarex.yj.R.layout.chat_row_order_right);
      layoutIds.put("layout/chat_row_right_0", com.zentarex.yj.R.layout.chat_row_right);
      layoutIds.put("layout/chat_row_ugc_left_0", com.zentarex.yj.R.layout.chat_row_ugc_left);
      layoutIds.put("layout/chat_row_ugc_right_0", com.zentarex.yj.R.layout.chat_row_ugc_right);
      layoutIds.put("layout/choose_bank_0", com.zentarex.yj.R.layout.choose_bank);
      layoutIds.put("layout/choose_interest_0", com.zentarex.yj.R.layout.choose_interest);
      layoutIds.put("layout/choose_mallgoods_type_0", com.zentarex.yj.R.layout.choose_mallgoods_type);
      layoutIds.put("layout/choose_month_0", com.zentarex.yj.R.layout.choose_month);
      layoutIds.put("layout/choose_order_0", com.zentarex.yj.R.layout.choose_order);
      layoutIds.put("layout/choose_redpack_type_0", com.zentarex.yj.R.layout.choose_redpack_type);
      layoutIds.put("layout/choose_shoper_dialog_0", com.zentarex.yj.R.layout.choose_shoper_dialog);
      layoutIds.put("layout/circle_login_top_0", com.zentarex.yj.R.layout.circle_login_top);
      layoutIds.put("layout/circle_pager_0", com.zentarex.yj.R.layout.circle_pager);
      layoutIds.put("layout/cms_detail_act_0", com.zentarex.yj.R.layout.cms_detail_act);
      layoutIds.put("layout/collection_pic_tab_0", com.zentarex.yj.R.layout.collection_pic_tab);
      layoutIds.put("layout/coop_way_0", com.zentarex.yj.R.layout.coop_way);
      layoutIds.put("layout/corporator_account_0", com.zentarex.yj.R.layout.corporator_account);
      layoutIds.put("layout/counter_goods_list_0", com.zentarex.yj.R.layout.counter_goods_list);
      layoutIds.put("layout/counter_home_top_0", com.zentarex.yj.R.layout.counter_home_top);
      layoutIds.put("layout/counter_search_0", com.zentarex.yj.R.layout.counter_search);
      layoutIds.put("layout/coupon_available_0", com.zentarex.yj.R.layout.coupon_available);
      layoutIds.put("layout/create_book_0", com.zentarex.yj.R.layout.create_book);
      layoutIds.put("layout/create_dutch_goods_0", com.zentarex.yj.R.layout.create_dutch_goods);
      layoutIds.put("layout/create_goods_for_order_0", com.zentarex.yj.R.layout.create_goods_for_order);
      layoutIds.put("layout/create_goods_suc_0", com.zentarex.yj.R.layout.create_goods_suc);
      layoutIds.put("layout/create_live_0", com.zentarex.yj.R.layout.create_live);
      layoutIds.put("layout/create_live_charge_0", com.zentarex.yj.R.layout.create_live_charge);
      layoutIds.put("layout/create_live_mall_dialog_0", com.zentarex.yj.R.layout.create_live_mall_dialog);
      layoutIds.put("layout/create_live_mall_goods_0", com.zentarex.yj.R.layout.create_live_mall_goods);
      layoutIds.put("layout/create_loan_0", com.zentarex.yj.R.layout.create_loan);
      layoutIds.put("layout/create_loan_complete_0", com.zentarex.yj.R.layout.create_loan_complete);
      layoutIds.put("layout/create_loan_continue_0", com.zentarex.yj.R.layout.create_loan_continue);
      layoutIds.put("layout/create_loan_continue_complete_0", com.zentarex.yj.R.layout.create_loan_continue_complete);
      layoutIds.put("layout/create_mortgage_0", com.zentarex.yj.R.layout.create_mortgage);
      layoutIds.put("layout/create_mortgage_complete_0", com.zentarex.yj.R.layout.create_mortgage_complete);
      layoutIds.put("layout/create_topic_0", com.zentarex.yj.R.layout.create_topic);
      layoutIds.put("layout/currency_translation_0", com.zentarex.yj.R.layout.currency_translation);
      layoutIds.put("layout/deposit_rule_0", com.zentarex.yj.R.layout.deposit_rule);
      layoutIds.put("layout/detail_photo5_0", com.zentarex.yj.R.layout.detail_photo5);
      layoutIds.put("layout/detail_photo6_0", com.zentarex.yj.R.layout.detail_photo6);
      layoutIds.put("layout/detail_photo7_0", com.zentarex.yj.R.layout.detail_photo7);
      layoutIds.put("layout/detail_photo8_0", com.zentarex.yj.R.layout.detail_photo8);
      layoutIds.put("layout/detail_photo9_0", com.zentarex.yj.R.layout.detail_photo9);
      layoutIds.put("layout/dialog_ads_0", com.zentarex.yj.R.layout.dialog_ads);
      layoutIds.put("layout/dialog_antique_add_0", com.zentarex.yj.R.layout.dialog_antique_add);
      layoutIds.put("layout/dialog_auc_catalog_0", com.zentarex.yj.R.layout.dialog_auc_catalog);
      layoutIds.put("layout/dialog_bid_0", com.zentarex.yj.R.layout.dialog_bid);
      layoutIds.put("layout/dialog_bid_wtp_0", com.zentarex.yj.R.layout.dialog_bid_wtp);
      layoutIds.put("layout/dialog_category_0", com.zentarex.yj.R.layout.dialog_category);
      layoutIds.put("layout/dialog_cbg_catalogue_0", com.zentarex.yj.R.layout.dialog_cbg_catalogue);
      layoutIds.put("layout/dialog_chat_appraisal_0", com.zentarex.yj.R.layout.dialog_chat_appraisal);
      layoutIds.put("layout/dialog_chat_goods_0", com.zentarex.yj.R.layout.dialog_chat_goods);
      layoutIds.put("layout/dialog_cmt_expert_0", com.zentarex.yj.R.layout.dialog_cmt_expert);
      layoutIds.put("layout/dialog_deposit_0", com.zentarex.yj.R.layout.dialog_deposit);
      layoutIds.put("layout/dialog_erratum_0", com.zentarex.yj.R.layout.dialog_erratum);
      layoutIds.put("layout/dialog_free_bid_0", com.zentarex.yj.R.layout.dialog_free_bid);
      layoutIds.put("layout/dialog_live_hongbao_bottom_anchor_0", com.zentarex.yj.R.layout.dialog_live_hongbao_bottom_anchor);
      layoutIds.put("layout/dialog_live_hongbao_create_0", com.zentarex.yj.R.layout.dialog_live_hongbao_create);
      layoutIds.put("layout/dialog_live_rule_0", com.zentarex.yj.R.layout.dialog_live_rule);
      layoutIds.put("layout/dialog_lucky_0", com.zentarex.yj.R.layout.dialog_lucky);
      // Here the default-folder key comes before its landscape key, the reverse of the
      // auction_live_goods_list pair. The order has no effect, because the two keys are different
      // strings and HashMap lookups do not depend on insertion order.
      layoutIds.put("layout/dialog_message_0", com.zentarex.yj.R.layout.dialog_message);
      layoutIds.put("layout-land/dialog_message_0", com.zentarex.yj.R.layout.dialog_message);
      layoutIds.put("layout/dialog_rejudge_0", com.zentarex.yj.R.layout.dialog_rejudge);
      layoutIds.put("layout/dialog_report_appraisal_0", com.zentarex.yj.R.layout.dialog_report_appraisal);
      layoutIds.put("layout/dialog_resale_service_ensure_0", com.zentarex.yj.R.layout.dialog_resale_service_ensure);
      layoutIds.put("layout/dialog_share_0", com.zentarex.yj.R.layout.dialog_share);
      layoutIds.put("layout/dialog_share_discount_0", com.zentarex.yj.R.layout.dialog_share_discount);
      layoutIds.put("layout/dialog_share_douyin_0", com.zentarex.yj.R.layout.dialog_share_douyin);
      layoutIds.put("layout/dialog_shop_barcode_0", com.zentarex.yj.R.layout.dialog_shop_barcode);
      layoutIds.put("layout/dialog_single_pick_0", com.zentarex.yj.R.layout.dialog_single_pick);
      layoutIds.put("layout/dutch_buy_0", com.zentarex.yj.R.layout.dutch_buy);
      layoutIds.put("layout/dutch_catalog_page_0", com.zentarex.yj.R.layout.dutch_catalog_page);
      layoutIds.put("layout/dutch_choose_goods_0", com.zentarex.yj.R.layout.dutch_choose_goods);
      layoutIds.put("layout/dutch_choose_type_0", com.zentarex.yj.R.layout.dutch_choose_type);
      layoutIds.put("layout/dutch_common_dialog_0", com.zentarex.yj.R.layout.dutch_common_dialog);
      layoutIds.put("layout/edit_fidelity_add_0", com.zentarex.yj.R.layout.edit_fidelity_add);
      layoutIds.put("layout/edit_fidelity_card_0", com.zentarex.yj.R.layout.edit_fidelity_card);
      layoutIds.put("layout/edit_gmall_notice_0", com.zentarex.yj.R.layout.edit_gmall_notice);
      layoutIds.put("layout/empty_chat_0", com.zentarex.yj.R.layout.empty_chat);
      layoutIds.put("layout/empty_ctg_0", com.zentarex.yj.R.layout.empty_ctg);
      layoutIds.put("layout/empty_half_0", com.zentarex.yj.R.layout.empty_half);
      layoutIds.put("layout/empty_login_0", com.zentarex.yj.R.layout.empty_login);
      layoutIds.put("layout/empty_none_0", com.zentarex.yj.R.layout.empty_none);
      layoutIds.put("layout/empty_normal_0", com.zentarex.yj.R.layout.empty_normal);
      layoutIds.put("layout/empty_repay_0", com.zentarex.yj.R.layout.empty_repay);
      layoutIds.put("layout/empty_yj_0", com.zentarex.yj.R.layout.empty_yj);
      layoutIds.put("layout/error_yj_0", com.zentarex.yj.R.layout.error_yj);
      layoutIds.put("layout/eva_record_0", com.zentarex.yj.R.layout.eva_record);
      layoutIds.put("layout/expert_statistic_0", com.zentarex.yj.R.layout.expert_statistic);
      layoutIds.put("layout/explanation_dialog_0", com.zentarex.yj.R.layout.explanation_dialog);
      layoutIds.put("layout/fans_push_0", com.zentarex.yj.R.layout.fans_push);
      layoutIds.put("layout/fenxiao_intro_act_0", com.zentarex.yj.R.layout.fenxiao_intro_act);
      layoutIds.put("layout/fenxiao_manager_act_0", com.zentarex.yj.R.layout.fenxiao_manager_act);
      layoutIds.put("layout/fenxiao_pro_act_0", com.zentarex.yj.R.layout.fenxiao_pro_act);
      layoutIds.put("layout/fenxiao_store_act_0", com.zentarex.yj.R.layout.fenxiao_store_act);
      layoutIds.put("layout/fidelity_card_detail_0", com.zentarex.yj.R.layout.fidelity_card_detail);
      layoutIds.put("layout/financial_banner_0", com.zentarex.yj.R.layout.financial_banner);
      layoutIds.put("layout/financial_goods_detail_0", com.zentarex.yj.R.layout.financial_goods_detail);
      layoutIds.put("layout/financial_order_detail_0", com.zentarex.yj.R.layout.financial_order_detail);
      layoutIds.put("layout/financial_ptjd_0", com.zentarex.yj.R.layout.financial_ptjd);
      layoutIds.put("layout/fixed_price_frag_0", com.zentarex.yj.R.layout.fixed_price_frag);
      layoutIds.put("layout/frag_bid_suc_rec_0", com.zentarex.yj.R.layout.frag_bid_suc_rec);
      layoutIds.put("layout/frag_choose_experts_0", com.zentarex.yj.R.layout.frag_choose_experts);
      layoutIds.put("layout/frag_choose_kinds_0", com.zentarex.yj.R.layout.frag_choose_kinds);
      layoutIds.put("layout/frag_circle_0", com.zentarex.yj.R.layout.frag_circle);
      layoutIds.put("layout/frag_filter_goods_0", com.zentarex.yj.R.layout.frag_filter_goods);
      layoutIds.put("layout/frag_filter_meeting_0", com.zentarex.yj.R.layout.frag_filter_meeting);
      layoutIds.put("layout/frag_home_0", com.zentarex.yj.R.layout.frag_home);
      layoutIds.put("layout/frag_msg_0", com.zentarex.yj.R.layout.frag_msg);
      layoutIds.put("layout/frag_msg_top_0", com.zentarex.yj.R.layout.frag_msg_top);
      layoutIds.put("layout/frag_recommend_0", com.zentarex.yj.R.layout.frag_recommend);
      layoutIds.put("layout/frag_resale_0", com.zentarex.yj.R.layout.frag_resale);
      layoutIds.put("layout/frag_resale_list_0", com.zentarex.yj.R.layout.frag_resale_list);
      layoutIds.put("layout/frag_resale_search_0", com.zentarex.yj.R.layout.frag_resale_search);
      layoutIds.put("layout/frag_seller_auth_0", com.zentarex.yj.R.layout.frag_seller_auth);
      layoutIds.put("layout/frag_youpin_0", com.zentarex.yj.R.layout.frag_youpin);
      layoutIds.put("layout/fragment_account_0", com.zentarex.yj.R.layout.fragment_account);
      layoutIds.put("layout/fragment_coupon_anchor_0", com.zentarex.yj.R.layout.fragment_coupon_anchor);
      layoutIds.put("layout/fragment_hb_anchor_record_0", com.zentarex.yj.R.layout.fragment_hb_anchor_record);
      layoutIds.put("layout/fragment_hb_viewer_record_0", com.zentarex.yj.R.layout.fragment_hb_viewer_record);
      layoutIds.put("layout/fragment_shop_list_0", com.zentarex.yj.R.layout.fragment_shop_list);
      layoutIds.put("layout/fragment_specialist_jianshang_0", com.zentarex.yj.R.layout.fragment_specialist_jianshang);
      layoutIds.put("layout/fragment_specialist_ugc_0", com.zentarex.yj.R.layout.fragment_specialist_ugc);
      layoutIds.put("layout/fudai_fail_dialg_0", com.zentarex.yj.R.layout.fudai_fail_dialg);
      layoutIds.put("layout/fudai_suc_dialg_0", com.zentarex.yj.R.layout.fudai_suc_dialg);
      layoutIds.put("layout/fudai_user_dialg_0", com.zentarex.yj.R.layout.fudai_user_dialg);
      layoutIds.put("layout/full_date_wheel_0", com.zentarex.yj.R.layout.full_date_wheel);
      layoutIds.put("layout/fx_income_act_0", com.zentarex.yj.R.layout.fx_income_act);
      layoutIds.put("layout/fx_inv_rec_act_0", com.zentarex.yj.R.layout.fx_inv_rec_act);
      layoutIds.put("layout/fx_invite_poster_act_0", com.zentarex.yj.R.layout.fx_invite_poster_act);
      layoutIds.put("layout/fx_live_goods_dialog_0", com.zentarex.yj.R.layout.fx_live_goods_dialog);
      layoutIds.put("layout/fx_member_act_0", com.zentarex.yj.R.layout.fx_member_act);
      layoutIds.put("layout/fx_shop_act_0", com.zentarex.yj.R.layout.fx_shop_act);
      layoutIds.put("layout/fx_store_list_frag_0", com.zentarex.yj.R.layout.fx_store_list_frag);
      layoutIds.put("layout/fx_user_home_act_0", com.zentarex.yj.R.layout.fx_user_home_act);
      layoutIds.put("layout/ghost_market_activity_0", com.zentarex.yj.R.layout.ghost_market_activity);
      layoutIds.put("layout/global_bill_detail_0", com.zentarex.yj.R.layout.global_bill_detail);
      layoutIds.put("layout/gmall_stall_0", com.zentarex.yj.R.layout.gmall_stall);
      layoutIds.put("layout/gmarket_goods_0", com.zentarex.yj.R.layout.gmarket_goods);
      layoutIds.put("layout/goods_report_detail_0", com.zentarex.yj.R.layout.goods_report_detail);
      layoutIds.put("layout/goods_square_act_0", com.zentarex.yj.R.layout.goods_square_act);
      layoutIds.put("layout/goods_square_filter_frag_0", com.zentarex.yj.R.layout.goods_square_filter_frag);
      layoutIds.put("layout/goods_square_list_0", com.zentarex.yj.R.layout.goods_square_list);
      layoutIds.put("layout/grid_photo_0", com.zentarex.yj.R.layout.grid_photo);
      layoutIds.put("layout/home_coupon_bag_0", com.zentarex.yj.R.layout.home_coupon_bag);
      layoutIds.put("layout/home_follow_0", com.zentarex.yj.R.layout.home_follow);
      layoutIds.put("layout/hot_topic_rv_0", com.zentarex.yj.R.layout.hot_topic_rv);
      layoutIds.put("layout/identity_photo_0", com.zentarex.yj.R.layout.identity_photo);
      layoutIds.put("layout/income_alloc_setting_act_0", com.zentarex.yj.R.layout.income_alloc_setting_act);
      layoutIds.put("layout/info_item_0", com.zentarex.yj.R.layout.info_item);
      layoutIds.put("layout/inset_goods_0", com.zentarex.yj.R.layout.inset_goods);
      layoutIds.put("layout/inset_goods_s_0", com.zentarex.yj.R.layout.inset_goods_s);
      layoutIds.put("layout/inset_meeting_item_0", com.zentarex.yj.R.layout.inset_meeting_item);
      layoutIds.put("layout/inset_publishing_0", com.zentarex.yj.R.layout.inset_publishing);
      layoutIds.put("layout/installment_how_to_pay_0", com.zentarex.yj.R.layout.installment_how_to_pay);
      layoutIds.put("layout/item_accelerated_0", com.zentarex.yj.R.layout.item_accelerated);
      layoutIds.put("layout/item_advertise_0", com.zentarex.yj.R.layout.item_advertise);
      layoutIds.put("layout/item_advertise_banner_0", com.zentarex.yj.R.layout.item_advertise_banner);
      layoutIds.put("layout/item_advertise_live_0", com.zentarex.yj.R.layout.item_advertise_live);
      layoutIds.put("layout/item_anchor_coupon_0", com.zentarex.yj.R.layout.item_anchor_coupon);
      layoutIds.put("layout/item_anchor_coupon_lose_active_0", com.zentarex.yj.R.layout.item_anchor_coupon_lose_active);
      layoutIds.put("layout/item_anchor_hb_record_0", com.zentarex.yj.R.layout.item_anchor_hb_record);
      layoutIds.put("layout/item_aps_history_0", com.zentarex.yj.R.layout.item_aps_history);
      layoutIds.put("layout/item_auc_calendar_0", com.zentarex.yj.R.layout.item_auc_calendar);
      // Under the same ASCII order, "item_bid_record2" sorts before "item_bid_record_1" because
      // '2' (0x32) comes before '_' (0x5F). The two names are distinct keys with distinct ids, so
      // their relative position here does not matter to lookups.
      layoutIds.put("layout/item_bid_record2_0", com.zentarex.yj.R.layout.item_bid_record2);
      layoutIds.put("layout/item_bid_record_1_0", com.zentarex.yj.R.layout.item_bid_record_1);
      layoutIds.put("layout/item_blackuser_0", com.zentarex.yj.R.layout.item_blackuser);
      layoutIds.put("layout/item_break_contact_0", com.zentarex.yj.R.layout.item_break_contact);
      layoutIds.put("layout/item_browser_history_0", com.zentarex.yj.R.layout.item_browser_history);
      layoutIds.put("layout/item_category_0", com.zentarex.yj.R.layout.item_category);
      layoutIds.put("layout/item_category_level_0", com.zentarex.yj.R.layout.item_category_level);
      layoutIds.put("layout/item_chat_appraisal_0", com.zentarex.yj.R.layout.item_chat_appraisal);
      layoutIds.put("layout/item_chat_goods_0", com.zentarex.yj.R.layout.item_chat_goods);
      layoutIds.put("layout/item_chat_order_0", com.zentarex.yj.R.layout.item_chat_order);
      layoutIds.put("layout/item_circle_0", com.zentarex.yj.R.layout.item_circle);
      layoutIds.put("layout/item_coupon_bottom_0", com.zentarex.yj.R.layout.item_coupon_bottom);
      layoutIds.put("layout/item_coupon_center_0", com.zentarex.yj.R.layout.item_coupon_center);
      layoutIds.put("layout/item_coupon_use_0", com.zentarex.yj.R.layout.item_coupon_use);
      layoutIds.put("layout/item_coupon_usecenter_0", com.zentarex.yj.R.layout.item_coupon_usecenter);
      layoutIds.put("layout/item_course_0", com.zentarex.yj.R.layout.item_course);
      layoutIds.put("layout/item_exp_chg_0", com.zentarex.yj.R.layout.item_exp_chg);
      layoutIds.put("layout/item_expert_0", com.zentarex.yj.R.layout.item_expert);
      layoutIds.put("layout/item_expert_js_0", com.zentarex.yj.R.layout.item_expert_js);
      layoutIds.put("layout/item_fansconcerns_0", com.zentarex.yj.R.layout.item_fansconcerns);
      layoutIds.put("layout/item_freeze_amount_0", com.zentarex.yj.R.layout.item_freeze_amount);
      layoutIds.put("layout/item_global_meeting_0", com.zentarex.yj.R.layout.item_global_meeting);
      layoutIds.put("layout/item_goods_0", com.zentarex.yj.R.layout.item_goods);
      layoutIds.put("layout/item_goods2_0", com.zentarex.yj.R.layout.item_goods2);
      layoutIds.put("layout/item_goods_kinds_0", com.zentarex.yj.R.layout.item_goods_kinds);
      layoutIds.put("layout/item_goods_ugc_0", com.zentarex.yj.R.layout.item_goods_ugc);
      layoutIds.put("layout/item_group_goods_0", com.zentarex.yj.R.layout.item_group_goods);
      layoutIds.put("layout/item_group_goods2_0", com.zentarex.yj.R.layout.item_group_goods2);
      layoutIds.put("layout/item_help_cut_0", com.zentarex.yj.R.layout.item_help_cut);
      layoutIds.put("layout/item_home_auction_lastest_0", com.zentarex.yj.R.layout.item_home_auction_lastest);
      layoutIds.put("layout/item_home_grid_0", com.zentarex.yj.R.layout.item_home_grid);
      layoutIds.put("layout/item_home_msg_0", com.zentarex.yj.R.layout.item_home_msg);
      layoutIds.put("layout/item_home_msg_error_0", com.zentarex.yj.R.layout.item_home_msg_error);
      layoutIds.put("layout/item_hongbao_rc_0", com.zentarex.yj.R.layout.item_hongbao_rc);
      layoutIds.put("layout/item_imblackuser_0", com.zentarex.yj.R.layout.item_imblackuser);
      layoutIds.put("layout/item_list_shop_0", com.zentarex.yj.R.layout.item_list_shop);
      layoutIds.put("layout/item_live_history_0", com.zentarex.yj.R.layout.item_live_history);
      layoutIds.put("layout/item_live_task_0", com.zentarex.yj.R.layout.item_live_task);
      layoutIds.put("layout/item_live_task_history_0", com.zentarex.yj.R.layout.item_live_task_history);
      layoutIds.put("layout/item_living_anchor_0", com.zentarex.yj.R.layout.item_living_anchor);
      layoutIds.put("layout/item_look_same_0", com.zentarex.yj.R.layout.item_look_same);
      layoutIds.put("layout/item_meeting_auction2_0", com.zentarex.yj.R.layout.item_meeting_auction2);
      layoutIds.put("layout/item_meeting_auction3_0", com.zentarex.yj.R.layout.item_meeting_auction3);
      layoutIds.put("layout/item_my_circle_0", com.zentarex.yj.R.layout.item_my_circle);
      layoutIds.put("layout/item_my_yp_new_0", com.zentarex.yj.R.layout.item_my_yp_new);
      layoutIds.put("layout/item_nor_live_0", com.zentarex.yj.R.layout.item_nor_live);
      layoutIds.put("layout/item_order2_0", com.zentarex.yj.R.layout.item_order2);
      layoutIds.put("layout/item_order_flow_0", com.zentarex.yj.R.layout.item_order_flow);
      layoutIds.put("layout/item_pmh_goods_0", com.zentarex.yj.R.layout.item_pmh_goods);
      layoutIds.put("layout/item_preview_catalogue_0", com.zentarex.yj.R.layout.item_preview_catalogue);
      layoutIds.put("layout/item_price_trend_0", com.zentarex.yj.R.layout.item_price_trend);
      layoutIds.put("layout/item_ratio_photo_0", com.zentarex.yj.R.layout.item_ratio_photo);
      layoutIds.put("layout/item_rcmd_expert_0", com.zentarex.yj.R.layout.item_rcmd_expert);
      // "layout/item_reali_list_0" and "layout/item_realize_list_0" are separate keys with
      // separate ids. One name is a prefix of the other. HashMap matches keys by full String
      // equality, never by prefix, so each layout needs its own line. Removing one does not let
      // the other answer for it.
      layoutIds.put("layout/item_reali_list_0", com.zentarex.yj.R.layout.item_reali_list);
      layoutIds.put("layout/item_realize_list_0", com.zentarex.yj.R.layout.item_realize_list);
      layoutIds.put("layout/item_rec_experts_0", com.zentarex.yj.R.layout.item_rec_experts);
      layoutIds.put("layout/item_sec_spec_auction_0", com.zentarex.yj.R.layout.item_sec_spec_auction);
      layoutIds.put("layout/item_seller_level_0", com.zentarex.yj.R.layout.item_seller_level);
      layoutIds.put("layout/item_share_discount_0", com.zentarex.yj.R.layout.item_share_discount);
      layoutIds.put("layout/item_shop2_0", com.zentarex.yj.R.layout.item_shop2);
      layoutIds.put("layout/item_shop3_0", com.zentarex.yj.R.layout.item_shop3);
      layoutIds.put("layout/item_shop_staff_0", com.zentarex.yj.R.layout.item_shop_staff);
      layoutIds.put("layout/item_sorting_goods_0", com.zentarex.yj.R.layout.item_sorting_goods);
      layoutIds.put("layout/item_spec_resale_0", com.zentarex.yj.R.layout.item_spec_resale);
      layoutIds.put("layout/item_square_collection_appreciation_view_new_0", com.zentarex.yj.R.layout.item_square_collection_appreciation_view_new);
      layoutIds.put("layout/item_square_ugc_view_new_0", com.zentarex.yj.R.layout.item_square_ugc_view_new);
      layoutIds.put("layout/item_ugc_grid_0", com.zentarex.yj.R.layout.item_ugc_grid);
      layoutIds.put("layout/item_upload_photo_0", com.zentarex.yj.R.layout.item_upload_photo);
      layoutIds.put("layout/item_user_0", com.zentarex.yj.R.layout.item_user);
      layoutIds.put("layout/item_user_appraisal_0", com.zentarex.yj.R.layout.item_user_appraisal);
      layoutIds.put("layout/item_user_auction_group_0", com.zentarex.yj.R.layout.item_user_auction_group);
      layoutIds.put("layout/item_view_time_type_0", com.zentarex.yj.R.layout.item_view_time_type);
      layoutIds.put("layout/item_viewer_hb_record_0", com.zentarex.yj.R.layout.item_viewer_hb_record);
      layoutIds.put("layout/item_vip_live_0", com.zentarex.yj.R.layout.item_vip_live);
      layoutIds.put("layout/item_wallet_0", com.zentarex.yj.R.layout.item_wallet);
      layoutIds.put("layout/item_youpin_0", com.zentarex.yj.R.layout.item_youpin);
      layoutIds.put("layout/layout_hb_mid_0", com.zentarex.yj.R.layout.layout_hb_mid);
      layoutIds.put("layout/licence_in_review_0", com.zentarex.yj.R.layout.licence_in_review);
      layoutIds.put("layout/link_user_dialog_0", com.zentarex.yj.R.layout.link_user_dialog);
      layoutIds.put("layout/link_user_page_0", com.zentarex.yj.R.layout.link_user_page);
      layoutIds.put("layout/link_wait_page_0", com.zentarex.yj.R.layout.link_wait_page);
      layoutIds.put("layout/linkmic_applicant_dialog_0", com.zentarex.yj.R.layout.linkmic_applicant_dialog);
      layoutIds.put("layout/linkmic_menu_dialog_0", com.zentarex.yj.R.layout.linkmic_menu_dialog);
      layoutIds.put("layout/list_access_goods_0", com.zentarex.yj.R.layout.list_access_goods);
      layoutIds.put("layout/list_account_record_0", com.zentarex.yj.R.layout.list_account_record);
      layoutIds.put("layout/list_adjust_iv2_0", com.zentarex.yj.R.layout.list_adjust_iv2);
      layoutIds.put("layout/list_adjust_iv4_0", com.zentarex.yj.R.layout.list_adjust_iv4);
      layoutIds.put("layout/list_ai_chat_answer_0", com.zentarex.yj.R.layout.list_ai_chat_answer);
      layoutIds.put("layout/list_ai_chat_pic_0", com.zentarex.yj.R.layout.list_ai_chat_pic);
      layoutIds.put("layout/list_article_image_0", com.zentarex.yj.R.layout.list_article_image);
      layoutIds.put("layout/list_article_image_pure_0", com.zentarex.yj.R.layout.list_article_image_pure);
      layoutIds.put("layout/list_article_text_0", com.zentarex.yj.R.layout.list_article_text);
      layoutIds.put("layout/list_article_video_0", com.zentarex.yj.R.layout.list_article_video);
      layoutIds.put("layout/list_auc_goods_0", com.zentarex.yj.R.layout.list_auc_goods);
      layoutIds.put("layout/list_aucsuc_item_0", com.zentarex.yj.R.layout.list_aucsuc_item);
      layoutIds.put("layout/list_auction_item_0", com.zentarex.yj.R.layout.list_auction_item);
      layoutIds.put("layout/list_batch_discount_0", com.zentarex.yj.R.layout.list_batch_discount);
      layoutIds.put("layout/list_batch_order_0", com.zentarex.yj.R.layout.list_batch_order);
      layoutIds.put("layout/list_batch_pay_expert_0", com.zentarex.yj.R.layout.list_batch_pay_expert);
      layoutIds.put("layout/list_batch_pay_order_0", com.zentarex.yj.R.layout.list_batch_pay_order);
      layoutIds.put("layout/list_book_0", com.zentarex.yj.R.layout.list_book);
      layoutIds.put("layout/list_book_attr_0", com.zentarex.yj.R.layout.list_book_attr);
      layoutIds.put("layout/list_book_classify_0", com.zentarex.yj.R.layout.list_book_classify);
      layoutIds.put("layout/list_book_classify_home_0", com.zentarex.yj.R.layout.list_book_classify_home);
      layoutIds.put("layout/list_book_classify_left_0", com.zentarex.yj.R.layout.list_book_classify_left);
      layoutIds.put("layout/list_book_classify_top_0", com.zentarex.yj.R.layout.list_book_classify_top);
      layoutIds.put("layout/list_book_home_0", com.zentarex.yj.R.layout.list_book_home);
      layoutIds.put("layout/list_book_hot_0", com.zentarex.yj.R.layout.list_book_hot);
      layoutIds.put("layout/list_book_text_0", com.zentarex.yj.R.layout.list_book_text);
      layoutIds.put("layout/list_botm_empty_0", com.zentarex.yj.R.layout.list_botm_empty);
      layoutIds.put("layout/list_bs_college_0", com.zentarex.yj.R.layout.list_bs_college);
      layoutIds.put("layout/list_campaign_0", com.zentarex.yj.R.layout.list_campaign);
      layoutIds.put("layout/list_cbg_catalogue_0", com.zentarex.yj.R.layout.list_cbg_catalogue);
      layoutIds.put("layout/list_char_0", com.zentarex.yj.R.layout.list_char);
      layoutIds.put("layout/list_chat_fx_ck_good_0", com.zentarex.yj.R.layout.list_chat_fx_ck_good);
      layoutIds.put("layout/list_chat_fx_goods_0", com.zentarex.yj.R.layout.list_chat_fx_goods);
      layoutIds.put("layout/list_chose_member_0", com.zentarex.yj.R.layout.list_chose_member);
      layoutIds.put("layout/list_cms_detail_0", com.zentarex.yj.R.layout.list_cms_detail);
      layoutIds.put("layout/list_collection_0", com.zentarex.yj.R.layout.list_collection);
      layoutIds.put("layout/list_counter_shop_0", com.zentarex.yj.R.layout.list_counter_shop);
      layoutIds.put("layout/list_currency_0", com.zentarex.yj.R.layout.list_currency);
      layoutIds.put("layout/list_dep_explain_0", com.zentarex.yj.R.layout.list_dep_explain);
      layoutIds.put("layout/list_deposit_goods_0", com.zentarex.yj.R.layout.list_deposit_goods);
      layoutIds.put("layout/list_deposit_record_0", com.zentarex.yj.R.layout.list_deposit_record);
      layoutIds.put("layout/list_deposit_tips_0", com.zentarex.yj.R.layout.list_deposit_tips);
      layoutIds.put("layout/list_dutch_calalog_0", com.zentarex.yj.R.layout.list_dutch_calalog);
      layoutIds.put("layout/list_emotion_0", com.zentarex.yj.R.layout.list_emotion);
      layoutIds.put("layout/list_erratum_img_0", com.zentarex.yj.R.layout.list_erratum_img);
      layoutIds.put("layout/list_eva_record_0", com.zentarex.yj.R.layout.list_eva_record);
      layoutIds.put("layout/list_fidelity_card_0", com.zentarex.yj.R.layout.list_fidelity_card);
      layoutIds.put("layout/list_finalcial_goods_0", com.zentarex.yj.R.layout.list_finalcial_goods);
      layoutIds.put("layout/list_finalcial_goods2_0", com.zentarex.yj.R.layout.list_finalcial_goods2);
      layoutIds.put("layout/list_finalcial_order_0", com.zentarex.yj.R.layout.list_finalcial_order);
      layoutIds.put("layout/list_fudai_auser_0", com.zentarex.yj.R.layout.list_fudai_auser);
      layoutIds.put("layout/list_fx_attr_0", com.zentarex.yj.R.layout.list_fx_attr);
      layoutIds.put("layout/list_fx_goods_0", com.zentarex.yj.R.layout.list_fx_goods);
      layoutIds.put("layout/list_fx_income_order_0", com.zentarex.yj.R.layout.list_fx_income_order);
      layoutIds.put("layout/list_fx_rule_0", com.zentarex.yj.R.layout.list_fx_rule);
      layoutIds.put("layout/list_fx_store_goods_0", com.zentarex.yj.R.layout.list_fx_store_goods);
      layoutIds.put("layout/list_ghost_chat_0", com.zentarex.yj.R.layout.list_ghost_chat);
      layoutIds.put("layout/list_global_bill_0", com.zentarex.yj.R.layout.list_global_bill);
      layoutIds.put("layout/list_gmarket_0", com.zentarex.yj.R.layout.list_gmarket);
      layoutIds.put("layout/list_gmarket2_0", com.zentarex.yj.R.layout.list_gmarket2);
      layoutIds.put("layout/list_gmarket_stall_0", com.zentarex.yj.R.layout.list_gmarket_stall);
      layoutIds.put("layout/list_gms_goods_0", com.zentarex.yj.R.layout.list_gms_goods);
      layoutIds.put("layout/list_goods_report_0", com.zentarex.yj.R.layout.list_goods_report);
      layoutIds.put("layout/list_hot_chat_0", com.zentarex.yj.R.layout.list_hot_chat);
      layoutIds.put("layout/list_hot_topic_0", com.zentarex.yj.R.layout.list_hot_topic);
      layoutIds.put("layout/list_income_details_0", com.zentarex.yj.R.layout.list_income_details);
      layoutIds.put("layout/list_installment_0", com.zentarex.yj.R.layout.list_installment);
      layoutIds.put("layout/list_inv_member_0", com.zentarex.yj.R.layout.list_inv_member);
      layoutIds.put("layout/list_link_user_0", com.zentarex.yj.R.layout.list_link_user);
      layoutIds.put("layout/list_live_charge_0", com.zentarex.yj.R.layout.list_live_charge);
      layoutIds.put("layout/list_live_fx_goods_0", com.zentarex.yj.R.layout.list_live_fx_goods);
      layoutIds.put("layout/list_live_gift_0", com.zentarex.yj.R.layout.list_live_gift);
      layoutIds.put("layout/list_live_mall_goods_0", com.zentarex.yj.R.layout.list_live_mall_goods);
      layoutIds.put("layout/list_live_record_0", com.zentarex.yj.R.layout.list_live_record);
      layoutIds.put("layout/list_load_duration_0", com.zentarex.yj.R.layout.list_load_duration);
      layoutIds.put("layout/list_load_percent_0", com.zentarex.yj.R.layout.list_load_percent);
      // This is the last entry the method adds, leaving 500 entries in the map. A later put with a
      // key already present replaces the earlier id without any error. put returns the previous
      // value, but this method ignores it, and the size does not grow. A repeated tag therefore
      // leaves only its last id in the map, so each new line needs a key that no other line uses.
      layoutIds.put("layout/list_loan_fee_0", com.zentarex.yj.R.layout.list_loan_fee);
    }

    /**
     * Like BrKeys, this holder is filled by its static initializer, which calls this method right
     * after initLayoutIds. A second call is harmless because each put writes the same value under
     * the same key.
     */
    public static void populateLayoutIds() {
      // Each key is the resource folder, a slash, the layout file name, then "_0". For
      // example, "layout/list_text_0" resolves to R.layout.list_text. When adding a layout,
      // the key text must match the tag exactly, or the lookup misses and returns null.
      layoutIds.put("layout/list_loan_fee3_0", com.zentarex.yj.R.layout.list_loan_fee3);
      layoutIds.put("layout/list_loan_fee4_0", com.zentarex.yj.R.layout.list_loan_fee4);
      layoutIds.put("layout/list_loan_fee5_0", com.zentarex.yj.R.layout.list_loan_fee5);
      layoutIds.put("layout/list_loan_fee6_0", com.zentarex.yj.R.layout.list_loan_fee6);
      layoutIds.put("layout/list_loan_record_0", com.zentarex.yj.R.layout.list_loan_record);
      layoutIds.put("layout/list_loan_user_0", com.zentarex.yj.R.layout.list_loan_user);
      layoutIds.put("layout/list_mall_goods_0", com.zentarex.yj.R.layout.list_mall_goods);
      layoutIds.put("layout/list_meet_goods_0", com.zentarex.yj.R.layout.list_meet_goods);
      layoutIds.put("layout/list_meet_video_0", com.zentarex.yj.R.layout.list_meet_video);
      layoutIds.put("layout/list_meeting_goods_0", com.zentarex.yj.R.layout.list_meeting_goods);
      layoutIds.put("layout/list_meeting_section_0", com.zentarex.yj.R.layout.list_meeting_section);
      layoutIds.put("layout/list_member_income_0", com.zentarex.yj.R.layout.list_member_income);
      layoutIds.put("layout/list_my_cmt_ugc_0", com.zentarex.yj.R.layout.list_my_cmt_ugc);
      layoutIds.put("layout/list_my_mortgage_0", com.zentarex.yj.R.layout.list_my_mortgage);
      layoutIds.put("layout/list_order_fee_0", com.zentarex.yj.R.layout.list_order_fee);
      layoutIds.put("layout/list_outer_auction_0", com.zentarex.yj.R.layout.list_outer_auction);
      layoutIds.put("layout/list_pcn_city_0", com.zentarex.yj.R.layout.list_pcn_city);
      layoutIds.put("layout/list_pcn_company_0", com.zentarex.yj.R.layout.list_pcn_company);
      layoutIds.put("layout/list_pcn_company_more_0", com.zentarex.yj.R.layout.list_pcn_company_more);
      layoutIds.put("layout/list_pcn_goods_0", com.zentarex.yj.R.layout.list_pcn_goods);
      layoutIds.put("layout/list_pcn_goods2_0", com.zentarex.yj.R.layout.list_pcn_goods2);
      layoutIds.put("layout/list_pcn_goods_attr_0", com.zentarex.yj.R.layout.list_pcn_goods_attr);
      layoutIds.put("layout/list_pcn_group_0", com.zentarex.yj.R.layout.list_pcn_group);
      layoutIds.put("layout/list_pcn_meet_0", com.zentarex.yj.R.layout.list_pcn_meet);
      layoutIds.put("layout/list_proof_photo_0", com.zentarex.yj.R.layout.list_proof_photo);
      layoutIds.put("layout/list_renewal_record_0", com.zentarex.yj.R.layout.list_renewal_record);
      layoutIds.put("layout/list_repay_record_0", com.zentarex.yj.R.layout.list_repay_record);
      layoutIds.put("layout/list_resale_banner_0", com.zentarex.yj.R.layout.list_resale_banner);
      layoutIds.put("layout/list_select_topic_0", com.zentarex.yj.R.layout.list_select_topic);
      layoutIds.put("layout/list_shop_level_0", com.zentarex.yj.R.layout.list_shop_level);
      layoutIds.put("layout/list_shop_reports_0", com.zentarex.yj.R.layout.list_shop_reports);
      layoutIds.put("layout/list_shop_reports_tab_0", com.zentarex.yj.R.layout.list_shop_reports_tab);
      layoutIds.put("layout/list_shown_gift_0", com.zentarex.yj.R.layout.list_shown_gift);
      layoutIds.put("layout/list_spec_auction_0", com.zentarex.yj.R.layout.list_spec_auction);
      layoutIds.put("layout/list_spu_attr_0", com.zentarex.yj.R.layout.list_spu_attr);
      layoutIds.put("layout/list_str_category_0", com.zentarex.yj.R.layout.list_str_category);
      layoutIds.put("layout/list_text_0", com.zentarex.yj.R.layout.list_text);
      layoutIds.put("layout/list_thumb_img_0", com.zentarex.yj.R.layout.list_thumb_img);
      layoutIds.put("layout/list_topic_0", com.zentarex.yj.R.layout.list_topic);
      layoutIds.put("layout/list_topic_member_0", com.zentarex.yj.R.layout.list_topic_member);
      layoutIds.put("layout/list_total_income_0", com.zentarex.yj.R.layout.list_total_income);
      layoutIds.put("layout/list_ugc_detail_cmt_0", com.zentarex.yj.R.layout.list_ugc_detail_cmt);
      layoutIds.put("layout/list_user_dutch_goods_0", com.zentarex.yj.R.layout.list_user_dutch_goods);
      layoutIds.put("layout/list_user_repay_record_0", com.zentarex.yj.R.layout.list_user_repay_record);
      layoutIds.put("layout/list_wait_user_0", com.zentarex.yj.R.layout.list_wait_user);
      layoutIds.put("layout/list_wtp_goods_0", com.zentarex.yj.R.layout.list_wtp_goods);
      layoutIds.put("layout/list_wtp_meeting_0", com.zentarex.yj.R.layout.list_wtp_meeting);
      layoutIds.put("layout/list_youpin_rcmd_0", com.zentarex.yj.R.layout.list_youpin_rcmd);
      layoutIds.put("layout/live_certify_0", com.zentarex.yj.R.layout.live_certify);
      layoutIds.put("layout/live_coupon_bag_0", com.zentarex.yj.R.layout.live_coupon_bag);
      layoutIds.put("layout/live_credit_gift_0", com.zentarex.yj.R.layout.live_credit_gift);
      layoutIds.put("layout/live_direction_menu_0", com.zentarex.yj.R.layout.live_direction_menu);
      layoutIds.put("layout/live_home_0", com.zentarex.yj.R.layout.live_home);
      layoutIds.put("layout/live_notice_0", com.zentarex.yj.R.layout.live_notice);
      layoutIds.put("layout/live_preview_menu_0", com.zentarex.yj.R.layout.live_preview_menu);
      layoutIds.put("layout/live_room_info_0", com.zentarex.yj.R.layout.live_room_info);
      layoutIds.put("layout/live_start_tips_0", com.zentarex.yj.R.layout.live_start_tips);
      layoutIds.put("layout/live_statis_0", com.zentarex.yj.R.layout.live_statis);
      layoutIds.put("layout/load_more_yj_0", com.zentarex.yj.R.layout.load_more_yj);
      layoutIds.put("layout/loan_prototol_0", com.zentarex.yj.R.layout.loan_prototol);
      layoutIds.put("layout/logistics_0", com.zentarex.yj.R.layout.logistics);
      layoutIds.put("layout/managefee_compute_tips_0", com.zentarex.yj.R.layout.managefee_compute_tips);
      layoutIds.put("layout/meeting_banner_0", com.zentarex.yj.R.layout.meeting_banner);
      layoutIds.put("layout/meeting_kefu_0", com.zentarex.yj.R.layout.meeting_kefu);
      layoutIds.put("layout/meeting_section_top_0", com.zentarex.yj.R.layout.meeting_section_top);
      layoutIds.put("layout/mortgage_detail_0", com.zentarex.yj.R.layout.mortgage_detail);
      layoutIds.put("layout/mortgage_detail_loan_details_0", com.zentarex.yj.R.layout.mortgage_detail_loan_details);
      layoutIds.put("layout/mortgage_detail_loan_info_0", com.zentarex.yj.R.layout.mortgage_detail_loan_info);
      layoutIds.put("layout/mortgage_detail_repay_0", com.zentarex.yj.R.layout.mortgage_detail_repay);
      layoutIds.put("layout/multy_appre_pay_act_0", com.zentarex.yj.R.layout.multy_appre_pay_act);
      layoutIds.put("layout/my_auction_house_0", com.zentarex.yj.R.layout.my_auction_house);
      layoutIds.put("layout/my_bidlist_act_0", com.zentarex.yj.R.layout.my_bidlist_act);
      layoutIds.put("layout/my_realize_0", com.zentarex.yj.R.layout.my_realize);
      layoutIds.put("layout/my_realize_list_0", com.zentarex.yj.R.layout.my_realize_list);
      layoutIds.put("layout/my_sales_0", com.zentarex.yj.R.layout.my_sales);
      layoutIds.put("layout/nested_web_0", com.zentarex.yj.R.layout.nested_web);
      layoutIds.put("layout/no_data_hb_0", com.zentarex.yj.R.layout.no_data_hb);
      layoutIds.put("layout/notice_setting_0", com.zentarex.yj.R.layout.notice_setting);
      layoutIds.put("layout/object_search_page_0", com.zentarex.yj.R.layout.object_search_page);
      layoutIds.put("layout/order_flow_0", com.zentarex.yj.R.layout.order_flow);
      layoutIds.put("layout/order_search_result_0", com.zentarex.yj.R.layout.order_search_result);
      layoutIds.put("layout/pay_deposit_0", com.zentarex.yj.R.layout.pay_deposit);
      layoutIds.put("layout/pay_deposit_wtp_0", com.zentarex.yj.R.layout.pay_deposit_wtp);
      layoutIds.put("layout/pcn_filter_0", com.zentarex.yj.R.layout.pcn_filter);
      layoutIds.put("layout/pcn_filter_company_0", com.zentarex.yj.R.layout.pcn_filter_company);
      layoutIds.put("layout/pcn_search_0", com.zentarex.yj.R.layout.pcn_search);
      layoutIds.put("layout/pcn_search_filter_0", com.zentarex.yj.R.layout.pcn_search_filter);
      layoutIds.put("layout/penalty_compute_tips_0", com.zentarex.yj.R.layout.penalty_compute_tips);
      layoutIds.put("layout/permission_tips_0", com.zentarex.yj.R.layout.permission_tips);
      layoutIds.put("layout/pick_date_0", com.zentarex.yj.R.layout.pick_date);
      layoutIds.put("layout/publish_announce_0", com.zentarex.yj.R.layout.publish_announce);
      layoutIds.put("layout/rate_compute_tips_0", com.zentarex.yj.R.layout.rate_compute_tips);
      layoutIds.put("layout/realize_dailog_0", com.zentarex.yj.R.layout.realize_dailog);
      layoutIds.put("layout/realize_extremely_fast_0", com.zentarex.yj.R.layout.realize_extremely_fast);
      layoutIds.put("layout/realize_list_0", com.zentarex.yj.R.layout.realize_list);
      layoutIds.put("layout/realize_order_info_0", com.zentarex.yj.R.layout.realize_order_info);
      layoutIds.put("layout/realize_successful_application_0", com.zentarex.yj.R.layout.realize_successful_application);
      layoutIds.put("layout/redpack_notice_0", com.zentarex.yj.R.layout.redpack_notice);
      layoutIds.put("layout/redpack_record_0", com.zentarex.yj.R.layout.redpack_record);
      layoutIds.put("layout/refuse_evaluate_0", com.zentarex.yj.R.layout.refuse_evaluate);
      layoutIds.put("layout/remove_fans_dialog_0", com.zentarex.yj.R.layout.remove_fans_dialog);
      layoutIds.put("layout/repayment_amount_0", com.zentarex.yj.R.layout.repayment_amount);
      layoutIds.put("layout/repayment_page_0", com.zentarex.yj.R.layout.repayment_page);
      layoutIds.put("layout/resale_detail_0", com.zentarex.yj.R.layout.resale_detail);
      layoutIds.put("layout/resale_detail_banner_0", com.zentarex.yj.R.layout.resale_detail_banner);
      layoutIds.put("layout/resale_detail_video_0", com.zentarex.yj.R.layout.resale_detail_video);
      layoutIds.put("layout/return_express_0", com.zentarex.yj.R.layout.return_express);
      layoutIds.put("layout/return_keep_price_0", com.zentarex.yj.R.layout.return_keep_price);
      layoutIds.put("layout/screen_privacy_0", com.zentarex.yj.R.layout.screen_privacy);
      layoutIds.put("layout/search_dutch_goods_0", com.zentarex.yj.R.layout.search_dutch_goods);
      layoutIds.put("layout/search_order_0", com.zentarex.yj.R.layout.search_order);
      layoutIds.put("layout/search_toolbar_0", com.zentarex.yj.R.layout.search_toolbar);
      layoutIds.put("layout/sell_collection_0", com.zentarex.yj.R.layout.sell_collection);
      layoutIds.put("layout/seller_certify_0", com.zentarex.yj.R.layout.seller_certify);
      layoutIds.put("layout/seller_certify_done_0", com.zentarex.yj.R.layout.seller_certify_done);
      layoutIds.put("layout/seller_filter_options_0", com.zentarex.yj.R.layout.seller_filter_options);
      layoutIds.put("layout/seller_upload_lisence_0", com.zentarex.yj.R.layout.seller_upload_lisence);
      layoutIds.put("layout/send_corp_frag_0", com.zentarex.yj.R.layout.send_corp_frag);
      layoutIds.put("layout/send_express_0", com.zentarex.yj.R.layout.send_express);
      layoutIds.put("layout/set_privacy_0", com.zentarex.yj.R.layout.set_privacy);
      layoutIds.put("layout/share_ah_0", com.zentarex.yj.R.layout.share_ah);
      layoutIds.put("layout/share_appraisal_0", com.zentarex.yj.R.layout.share_appraisal);
      layoutIds.put("layout/share_course_0", com.zentarex.yj.R.layout.share_course);
      layoutIds.put("layout/share_expert_0", com.zentarex.yj.R.layout.share_expert);
      layoutIds.put("layout/share_fx_goods_0", com.zentarex.yj.R.layout.share_fx_goods);
      layoutIds.put("layout/share_fx_invite_0", com.zentarex.yj.R.layout.share_fx_invite);
      layoutIds.put("layout/share_fx_shop_0", com.zentarex.yj.R.layout.share_fx_shop);
      layoutIds.put("layout/share_gmarket_0", com.zentarex.yj.R.layout.share_gmarket);
      layoutIds.put("layout/share_goods_0", com.zentarex.yj.R.layout.share_goods);
      layoutIds.put("layout/share_live_0", com.zentarex.yj.R.layout.share_live);
      layoutIds.put("layout/share_live_hor_0", com.zentarex.yj.R.layout.share_live_hor);
      layoutIds.put("layout/share_picture_0", com.zentarex.yj.R.layout.share_picture);
      layoutIds.put("layout/share_ptsd_0", com.zentarex.yj.R.layout.share_ptsd);
      layoutIds.put("layout/share_user_0", com.zentarex.yj.R.layout.share_user);
      layoutIds.put("layout/shop_add_member_0", com.zentarex.yj.R.layout.shop_add_member);
      layoutIds.put("layout/shop_live_0", com.zentarex.yj.R.layout.shop_live);
      layoutIds.put("layout/shop_member_0", com.zentarex.yj.R.layout.shop_member);
      layoutIds.put("layout/shop_member_empty_0", com.zentarex.yj.R.layout.shop_member_empty);
      layoutIds.put("layout/shop_reports_detail_top_0", com.zentarex.yj.R.layout.shop_reports_detail_top);
      layoutIds.put("layout/shop_staff_menu_0", com.zentarex.yj.R.layout.shop_staff_menu);
      layoutIds.put("layout/simple_frag_act_0", com.zentarex.yj.R.layout.simple_frag_act);
      layoutIds.put("layout/simple_rcmd_0", com.zentarex.yj.R.layout.simple_rcmd);
      layoutIds.put("layout/simple_recycler_0", com.zentarex.yj.R.layout.simple_recycler);
      layoutIds.put("layout/simple_recycler_with_backtop_0", com.zentarex.yj.R.layout.simple_recycler_with_backtop);
      layoutIds.put("layout/simple_refresh_0", com.zentarex.yj.R.layout.simple_refresh);
      layoutIds.put("layout/simple_refresh_act_0", com.zentarex.yj.R.layout.simple_refresh_act);
      layoutIds.put("layout/simple_refresh_with_backtop_0", com.zentarex.yj.R.layout.simple_refresh_with_backtop);
      layoutIds.put("layout/simple_tab_pager_0", com.zentarex.yj.R.layout.simple_tab_pager);
      layoutIds.put("layout/simple_tab_pager_act_0", com.zentarex.yj.R.layout.simple_tab_pager_act);
      layoutIds.put("layout/simple_text_act_0", com.zentarex.yj.R.layout.simple_text_act);
      layoutIds.put("layout/single_discount_detail_0", com.zentarex.yj.R.layout.single_discount_detail);
      layoutIds.put("layout/smart_refresh_0", com.zentarex.yj.R.layout.smart_refresh);
      layoutIds.put("layout/special_resale_0", com.zentarex.yj.R.layout.special_resale);
      layoutIds.put("layout/swipe_refresh_0", com.zentarex.yj.R.layout.swipe_refresh);
      layoutIds.put("layout/third_live_preview_0", com.zentarex.yj.R.layout.third_live_preview);
      layoutIds.put("layout/third_push_info_0", com.zentarex.yj.R.layout.third_push_info);
      layoutIds.put("layout/third_push_live_0", com.zentarex.yj.R.layout.third_push_live);
      layoutIds.put("layout/tips_dialog_0", com.zentarex.yj.R.layout.tips_dialog);
      layoutIds.put("layout/title_follow_shop_0", com.zentarex.yj.R.layout.title_follow_shop);
      layoutIds.put("layout/title_rcmd_0", com.zentarex.yj.R.layout.title_rcmd);
      layoutIds.put("layout/top_follow_0", com.zentarex.yj.R.layout.top_follow);
      layoutIds.put("layout/top_recommend_0", com.zentarex.yj.R.layout.top_recommend);
      layoutIds.put("layout/top_sec_spec_0", com.zentarex.yj.R.layout.top_sec_spec);
      layoutIds.put("layout/top_spec_resale_0", com.zentarex.yj.R.layout.top_spec_resale);
      layoutIds.put("layout/topexplain_0", com.zentarex.yj.R.layout.topexplain);
      layoutIds.put("layout/ugc_choose_topic_0", com.zentarex.yj.R.layout.ugc_choose_topic);
      layoutIds.put("layout/ugc_detail_article_top_0", com.zentarex.yj.R.layout.ugc_detail_article_top);
      layoutIds.put("layout/ugc_detail_comment_0", com.zentarex.yj.R.layout.ugc_detail_comment);
      layoutIds.put("layout/ugc_detail_desc_0", com.zentarex.yj.R.layout.ugc_detail_desc);
      layoutIds.put("layout/ugc_detail_desc_dark_0", com.zentarex.yj.R.layout.ugc_detail_desc_dark);
      layoutIds.put("layout/ugc_detail_desc_pop_0", com.zentarex.yj.R.layout.ugc_detail_desc_pop);
      layoutIds.put("layout/ugc_detail_photo_0", com.zentarex.yj.R.layout.ugc_detail_photo);
      layoutIds.put("layout/ugc_detail_photo_top_0", com.zentarex.yj.R.layout.ugc_detail_photo_top);
      // Both the landscape and the default variant of ugc_detail_video map to the same
      // R.layout id. Android gives one resource id to all configuration variants of a layout
      // file, and only the tag shows which folder the inflated view came from. Both keys
      // must stay so that a tag from either orientation resolves. Removing the "layout-land"
      // entry would make landscape lookups return null.
      layoutIds.put("layout-land/ugc_detail_video_0", com.zentarex.yj.R.layout.ugc_detail_video);
      layoutIds.put("layout/ugc_detail_video_0", com.zentarex.yj.R.layout.ugc_detail_video);
      layoutIds.put("layout/ugc_menu_0", com.zentarex.yj.R.layout.ugc_menu);
      layoutIds.put("layout/ugc_send_comment_0", com.zentarex.yj.R.layout.ugc_send_comment);
      layoutIds.put("layout/upshelve_dialog_0", com.zentarex.yj.R.layout.upshelve_dialog);
      layoutIds.put("layout/user_center_detail_0", com.zentarex.yj.R.layout.user_center_detail);
      layoutIds.put("layout/user_expert_js_0", com.zentarex.yj.R.layout.user_expert_js);
      layoutIds.put("layout/user_expert_share_wx_0", com.zentarex.yj.R.layout.user_expert_share_wx);
      layoutIds.put("layout/user_expert_info_0", com.zentarex.yj.R.layout.user_expert_info);
      layoutIds.put("layout/user_gmarket_0", com.zentarex.yj.R.layout.user_gmarket);
      layoutIds.put("layout/user_simple_auction_house_0", com.zentarex.yj.R.layout.user_simple_auction_house);
      layoutIds.put("layout/user_statistics_0", com.zentarex.yj.R.layout.user_statistics);
      layoutIds.put("layout/view_realize_info_0", com.zentarex.yj.R.layout.view_realize_info);
      layoutIds.put("layout/view_realize_logistics_info_0", com.zentarex.yj.R.layout.view_realize_logistics_info);
      layoutIds.put("layout/view_realize_order_address_0", com.zentarex.yj.R.layout.view_realize_order_address);
      // Here "_1" is part of the layout name and only the final "_0" is the suffix. Code
      // that parses these tags must strip just the last "_0", not everything after the first
      // digit-bearing underscore.
      layoutIds.put("layout/view_realize_order_bottom_1_0", com.zentarex.yj.R.layout.view_realize_order_bottom_1);
      // As with the entry above, "_2" belongs to the file name view_realize_order_button_2.
      layoutIds.put("layout/view_realize_order_button_2_0", com.zentarex.yj.R.layout.view_realize_order_button_2);
      layoutIds.put("layout/view_realize_order_footer_0", com.zentarex.yj.R.layout.view_realize_order_footer);
      layoutIds.put("layout/view_realize_order_id_0", com.zentarex.yj.R.layout.view_realize_order_id);
      layoutIds.put("layout/view_realize_order_return_address_0", com.zentarex.yj.R.layout.view_realize_order_return_address);
      layoutIds.put("layout/view_realize_order_top_0", com.zentarex.yj.R.layout.view_realize_order_top);
      layoutIds.put("layout/year_month_wheel_0", com.zentarex.yj.R.layout.year_month_wheel);
      layoutIds.put("layout/youpin_detail_0", com.zentarex.yj.R.layout.youpin_detail);
      layoutIds.put("layout/youpin_rcmd_0", com.zentarex.yj.R.layout.youpin_rcmd);
      layoutIds.put("layout/youpin_search_0", com.zentarex.yj.R.layout.youpin_search);
    }
  }

  // Binding variable ids and their names.
  public static class BrKeys {
    /**
     * Capacity 29 matches exactly the 29 ids 0 through 28 put below, so the backing arrays
     * never grow. As with LayoutIdHolder, this array is filled once by the static block when
     * the class is first loaded, so no separate call is needed before reading it.
     */
    public static final SparseArray<String> keys = new SparseArray<>(29);

    static {
      // Id 0 is reserved for "_all". Data binding uses it to mean that every property of an
      // observable changed, so the real variable names start at 1.
      keys.put(0, "_all");
      // Names from here on are in alphabetical order with ascending ids. Inserting a new
      // name in the middle shifts the id of every name after it, so the numbers here must
      // stay in step with the variable ids the bindings use. Puts in ascending key order
      // also append to the end of the SparseArray's sorted key array, so no existing entries
      // are shifted. Putting a key that is already present replaces its name.
      keys.put(1, "action");
      keys.put(2, "cmtCountStr");
      keys.put(3, "collectCountStr");
      keys.put(4, "collected");
      keys.put(5, "countStr");
      keys.put(6, "data");
      keys.put(7, "detail");
      keys.put(8, "enabled");
      keys.put(9, "fidelityUsed");
      keys.put(10, "followed");
      keys.put(11, "followedBtn");
      // "item" and "item2" are separate variables with separate ids, not aliases. A binding
      // that declares both receives them independently.
      keys.put(12, "item");
      keys.put(13, "item2");
      keys.put(14, "lightMode");
      keys.put(15, "likeCountStr");
      keys.put(16, "liked");
      keys.put(17, "notFollow");
      keys.put(18, "progress");
      keys.put(19, "selected");
      keys.put(20, "seller");
      keys.put(21, "shareCountStr");
      // "string" and "string2" are, like "item" and "item2", two distinct variable names
      // with ids 22 and 23.
      keys.put(22, "string");
      keys.put(23, "string2");
      keys.put(24, "svm");
      keys.put(25, "ugcvm");
      keys.put(26, "unfollowBtn");
      keys.put(27, "user");
      // The last id, 28, is one less than the capacity given to the array. Adding a name
      // raises the count past 29, and the array then grows on insert. Looking up an id that
      // was never put, such as 29, returns null from SparseArray.get.
      keys.put(28, "vm");
    }
  }
}
