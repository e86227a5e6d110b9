/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object, and translates tags and property ids back to layout ids and names. getDataBinder maps
 * the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a private LAYOUT_ constant, switches on it,
 * and compares the view tag against the exact tag strings each layout may carry, so
 * width-qualified copies of a layout get their own binding class. getLayoutId and
 * convertBrIdToString read the two nested tables, each filled by a static initialiser. Layouts not
 * registered here yield null, and collectDependencies lists the other mappers that can be asked
 * about them.
 */
package tv.chili.android.genericmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.android.genericmobile.databinding.ActivityPicturesPagerBindingImpl;
import tv.chili.android.genericmobile.databinding.PicturesPagerItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.SingleshowcaseVideoItemBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFranchiseListBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchiseListItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderGenresFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderShowcaseGenreFilterItemBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentChillestBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityCatalogBindingImpl;
import tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliShowcasesBindingImpl;
import tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliShowcasesBindingW600dpImpl;
import tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliShowcasesBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.RoundedShowcaseContentLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.RoundedShowcaseContentLayoutBindingW600dpImpl;
import tv.chili.android.genericmobile.databinding.ShowcaseCarouselLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ShowcaseContentLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ShowcaseContentLayoutBindingW600dpImpl;
import tv.chili.android.genericmobile.databinding.ChillingItemDigitalContentBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentChillingDigitalBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCastContentBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemChillingFilterCheckboxBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemChillingFilterEmptyrowBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemChillingFilterHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemMultiContentBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemSeasonBindingImpl;
import tv.chili.android.genericmobile.databinding.MainContentDetailsBindingImpl;
import tv.chili.android.genericmobile.databinding.SearchListItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderFranchiseFilterItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityCheckoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityCartBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityCheckoutSummaryBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityConsentsBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodesBindingImpl;
import tv.chili.android.genericmobile.databinding.CartNoneItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.AddressSelectorBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseChipsItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityGiftcardActivationBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityGiftcardTemplateActivationBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityVouchersBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityAddpmCreditcardBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityAddpmMobileCustomerBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityAddpmPaypalBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityAddpmPlayBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityAddpmSatispayBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityGiftcardListBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityPaymentmethodBindingImpl;
import tv.chili.android.genericmobile.databinding.CartItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CartItemVariantLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CartMerchItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewCartitemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewCartitemsheaderItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewEditcartItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutCartPreviewHeaderItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutChoicesListLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutElementCardBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutElementsDividerDarkBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutGiftcardChildItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutItemCardBindingImpl;
import tv.chili.android.genericmobile.databinding.CheckoutTemporaryTotalBindingImpl;
import tv.chili.android.genericmobile.databinding.CollapsingAppBarChiliGiftcardBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandisingImageBindingImpl;
import tv.chili.android.genericmobile.databinding.HeaderCartItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemAddpaymentHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemAddpaymentPaymentmethodBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemAddpaymentRowBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutAddressChoiceDialogItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutCreditCardTransactionBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutGiftcardBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPaymentChoiceDialogItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPaymentsBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPaymentsToAddBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeDescriptionBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeInputBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeRadioBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutShippingBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryFooterBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryListBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryListHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutSummaryShippingAddressBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutTextmessageBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutTotalBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemCheckoutTransactionBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemPaymentMethodBindingImpl;
import tv.chili.android.genericmobile.databinding.MopSelectorBindingImpl;
import tv.chili.android.genericmobile.databinding.PromoSpinnerViewBindingImpl;
import tv.chili.android.genericmobile.databinding.PromocodeInfoBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseDigitalFragmentBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseOptionItemBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseOptionsBoxBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchasePhisicalFragmentBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseStep3FragmentBindingImpl;
import tv.chili.android.genericmobile.databinding.PurchaseTotalsBindingImpl;
import tv.chili.android.genericmobile.databinding.ShippingCostItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ShippingSpinnerViewBindingImpl;
import tv.chili.android.genericmobile.databinding.ShippingsCartItemBindingImpl;
import tv.chili.android.genericmobile.databinding.SummaryCartItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseCategoryListItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseChipsBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchisePlaceholderBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandisedetailDetailsBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandisedetailMerchandiseBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandisedetailPicBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandisedetailPicCarouselBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandisingImageBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.PurchaseProceedButtonBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandisedetailDetailsBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.AddressElementViewBindingImpl;
import tv.chili.android.genericmobile.databinding.AddressSpinnerViewBindingImpl;
import tv.chili.android.genericmobile.databinding.MainAddressEditorBindingImpl;
import tv.chili.android.genericmobile.databinding.UkAddressEditorBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityPostRegistrationBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityMyChiliBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityMyChiliExpandedBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityChiliWishlistBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityHelpBindingImpl;
import tv.chili.android.genericmobile.databinding.NavHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.NavigationViewLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemMenuBrowsableBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemMenuStaticBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentChiliWishlistBindingImpl;
import tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.UkAddressEditorBindingW820dpImpl;

/**
 * The LAYOUT_ values serve as case labels in getDataBinder, so Java requires them to be distinct.
 * They must also be above zero, since a lookup result of 0 is read as a layout this class does not
 * handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local ids come in numbered blocks (1-3, 100-168, 200-213, 300-307, 500-510, 600-607,
     * 700-711) that are declared out of numeric order. Only equality matters, so a new layout can
     * take any unused positive value as long as its put and its case use the same constant.
     */
    private static final int LAYOUT_ACTIVITYPICTURESPAGER = 1;

    private static final int LAYOUT_PICTURESPAGERITEMLAYOUT = 2;

    private static final int LAYOUT_SINGLESHOWCASEVIDEOITEM = 3;

    /**
     * The 300 block is declared ahead of the 100 block, and its cases are spread through the
     * switch; neither the declaration order nor the case order has any effect on dispatch.
     */
    private static final int LAYOUT_FRAGMENTMERCHANDISEFILTER = 300;

    private static final int LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST = 301;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM = 302;

    private static final int LAYOUT_VIEWHOLDERORDERBYFILTER = 303;

    private static final int LAYOUT_VIEWHOLDERORDERBYFILTERITEM = 304;

    private static final int LAYOUT_VIEWHOLDERGENRESFILTER = 305;

    private static final int LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM = 306;

    private static final int LAYOUT_FRAGMENTCHILLEST = 307;
    /**
     * The 100 block runs from 100 to 168 but skips some numbers, such as 121, 122 and 163, so
     * counting its entries does not give the next free value.
     */
    private static final int LAYOUT_ACTIVITYADDPMCREDITCARD = 100;

    private static final int LAYOUT_ACTIVITYADDPMMOBILECUSTOMER = 101;

    private static final int LAYOUT_ACTIVITYADDPMPAYPAL = 102;

    private static final int LAYOUT_ACTIVITYADDPMPLAY = 103;

    private static final int LAYOUT_ACTIVITYADDPMSATISPAY = 104;

    private static final int LAYOUT_ACTIVITYGIFTCARDLIST = 105;

    private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 106;

    private static final int LAYOUT_CARTITEMLAYOUT = 107;

    private static final int LAYOUT_CARTITEMVARIANTLAYOUT = 108;

    private static final int LAYOUT_CARTMERCHITEMLAYOUT = 109;

    private static final int LAYOUT_CHECKOUTCARTPREVIEWCARTITEMLAYOUT = 110;

    private static final int LAYOUT_CHECKOUTCARTPREVIEWCARTITEMSHEADERITEMLAYOUT = 111;

    private static final int LAYOUT_CHECKOUTCARTPREVIEWEDITCARTITEMLAYOUT = 112;

    private static final int LAYOUT_CHECKOUTCARTPREVIEWHEADERITEMLAYOUT = 113;

    private static final int LAYOUT_CHECKOUTCHOICESLISTLAYOUT = 114;

    private static final int LAYOUT_CHECKOUTELEMENTCARD = 115;

    private static final int LAYOUT_CHECKOUTELEMENTSDIVIDERDARK = 116;

    private static final int LAYOUT_CHECKOUTGIFTCARDCHILDITEMLAYOUT = 117;

    private static final int LAYOUT_CHECKOUTITEMCARD = 118;

    private static final int LAYOUT_CHECKOUTTEMPORARYTOTAL = 119;

    private static final int LAYOUT_COLLAPSINGAPPBARCHILIGIFTCARD = 120;

    /**
     * One local id serves both the default and the w820dp copy of fragment_merchandising_image.
     * The view tag, not this constant, picks FragmentMerchandisingImageBindingImpl or its W820dp
     * counterpart.
     */
    private static final int LAYOUT_FRAGMENTMERCHANDISINGIMAGE = 123;

    private static final int LAYOUT_HEADERCARTITEMLAYOUT = 124;

    private static final int LAYOUT_ITEMADDPAYMENTHEADER = 125;

    private static final int LAYOUT_ITEMADDPAYMENTPAYMENTMETHOD = 126;

    private static final int LAYOUT_ITEMADDPAYMENTROW = 127;

    private static final int LAYOUT_ITEMCHECKOUTADDRESSCHOICEDIALOGITEMLAYOUT = 128;

    private static final int LAYOUT_ITEMCHECKOUTCREDITCARDTRANSACTION = 129;

    private static final int LAYOUT_ITEMCHECKOUTGIFTCARD = 130;

    private static final int LAYOUT_ITEMCHECKOUTPAYMENTCHOICEDIALOGITEMLAYOUT = 131;

    private static final int LAYOUT_ITEMCHECKOUTPAYMENTS = 132;

    private static final int LAYOUT_ITEMCHECKOUTPAYMENTSTOADD = 133;

    private static final int LAYOUT_ITEMCHECKOUTPROMOCODEDESCRIPTION = 134;

    private static final int LAYOUT_ITEMCHECKOUTPROMOCODEINPUT = 135;

    private static final int LAYOUT_ITEMCHECKOUTPROMOCODERADIO = 136;

    private static final int LAYOUT_ITEMCHECKOUTSHIPPING = 137;

    private static final int LAYOUT_ITEMCHECKOUTSUMMARYFOOTER = 138;

    private static final int LAYOUT_ITEMCHECKOUTSUMMARYHEADER = 139;

    private static final int LAYOUT_ITEMCHECKOUTSUMMARYLIST = 140;

    private static final int LAYOUT_ITEMCHECKOUTSUMMARYLISTHEADER = 141;

    private static final int LAYOUT_ITEMCHECKOUTSUMMARYSHIPPINGADDRESS = 142;

    private static final int LAYOUT_ITEMCHECKOUTTEXTMESSAGE = 143;

    private static final int LAYOUT_ITEMCHECKOUTTOTAL = 144;

    private static final int LAYOUT_ITEMCHECKOUTTRANSACTION = 145;

    private static final int LAYOUT_ITEMPAYMENTMETHOD = 146;

    private static final int LAYOUT_MOPSELECTOR = 147;

    private static final int LAYOUT_PROMOSPINNERVIEW = 148;

    private static final int LAYOUT_PROMOCODEINFO = 149;

    private static final int LAYOUT_PURCHASEDIGITALFRAGMENT = 150;

    private static final int LAYOUT_PURCHASEOPTIONITEM = 151;

    private static final int LAYOUT_PURCHASEOPTIONSBOX = 152;

    private static final int LAYOUT_PURCHASEPHISICALFRAGMENT = 153;

    /**
     * Shared by the default and the w820dp purchase_proceed_button tags, which lead to different
     * binding classes in the switch.
     */
    private static final int LAYOUT_PURCHASEPROCEEDBUTTON = 154;

    private static final int LAYOUT_PURCHASESTEP3FRAGMENT = 155;

    private static final int LAYOUT_PURCHASETOTALS = 156;

    private static final int LAYOUT_SHIPPINGCOSTITEMLAYOUT = 157;

    private static final int LAYOUT_SHIPPINGSPINNERVIEW = 158;

    private static final int LAYOUT_SHIPPINGSCARTITEM = 159;

    private static final int LAYOUT_SUMMARYCARTITEMLAYOUT = 160;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISECATEGORYLISTITEM = 161;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISECHIPS = 162;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISEPLACEHOLDER = 164;

    /**
     * Also shared by two tags of viewholder_merchandisedetail_details, the default and the w820dp
     * one.
     */
    private static final int LAYOUT_VIEWHOLDERMERCHANDISEDETAILDETAILS = 165;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEDETAILMERCHANDISE = 166;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEDETAILPIC = 167;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEDETAILPICCAROUSEL = 168;
    // account part (200-299)
    private static final int LAYOUT_ADDRESSELEMENTVIEW = 200;

    private static final int LAYOUT_ADDRESSSPINNERVIEW = 201;

    /**
     * main_address_editor and, just below, uk_address_editor each have a default and a w820dp
     * variant behind a single local id.
     */
    private static final int LAYOUT_MAINADDRESSEDITOR = 202;

    private static final int LAYOUT_UKADDRESSEDITOR = 203;

    private static final int LAYOUT_ACTIVITYPOSTREGISTRATION = 204;

    private static final int LAYOUT_ACTIVITYMYCHILI = 205;

    private static final int LAYOUT_ACTIVITYMYCHILIEXPANDED = 206;

    private static final int LAYOUT_ACTIVITYCHILIWISHLIST = 207;

    private static final int LAYOUT_ACTIVITYHELP = 208;

    private static final int LAYOUT_NAVHEADER = 209;

    private static final int LAYOUT_NAVIGATIONVIEWLAYOUT = 210;

    private static final int LAYOUT_ITEMMENUBROWSABLE = 211;

    private static final int LAYOUT_ITEMMENUSTATIC = 212;

    private static final int LAYOUT_FRAGMENTCHILIWISHLIST = 213;

    /**
     * Catalog and showcase ids use the 600 block. The layouts at 601, 605 and 607 have w600dp
     * variants, and 601 also has a w820dp variant; the tag resolves which one applies.
     */
    private static final int LAYOUT_ACTIVITYCATALOG = 600;

    private static final int LAYOUT_COLLAPSINGAPPBARCHILISHOWCASES = 601;

    private static final int LAYOUT_ROUNDEDSHOWCASECONTENTLAYOUT = 605;

    private static final int LAYOUT_SHOWCASECAROUSELLAYOUT = 606;

    private static final int LAYOUT_SHOWCASECONTENTLAYOUT = 607;

    /**
     * The 500 block is declared after the 600 block. None of its layouts has a width-qualified
     * variant in the switch.
     */
    private static final int LAYOUT_CHILLINGITEMDIGITALCONTENT = 500;

    private static final int LAYOUT_FRAGMENTCHILLINGDIGITAL = 501;

    private static final int LAYOUT_ITEMCASTCONTENT = 502;

    private static final int LAYOUT_ITEMCHILLINGFILTERCHECKBOX = 503;

    private static final int LAYOUT_ITEMCHILLINGFILTEREMPTYROW = 504;

    private static final int LAYOUT_ITEMCHILLINGFILTERHEADER = 505;

    private static final int LAYOUT_ITEMMULTICONTENT = 506;

    private static final int LAYOUT_ITEMSEASON = 507;

    private static final int LAYOUT_MAINCONTENTDETAILS = 508;

    private static final int LAYOUT_SEARCHLISTITEM = 509;

    private static final int LAYOUT_VIEWHOLDERFRANCHISEFILTERITEM = 510;

    // oldcommerce part (700-799)
    private static final int LAYOUT_ACTIVITYCHECKOUT = 700;

    /**
     * The 700 block continues to 711, and these layouts also accept only their default tag.
     */
    private static final int LAYOUT_ACTIVITYCART = 701;

    private static final int LAYOUT_ACTIVITYCHECKOUTSUMMARY = 702;

    private static final int LAYOUT_ACTIVITYCONSENTS = 703;

    private static final int LAYOUT_ITEMCHECKOUTPROMOCODES = 704;

    private static final int LAYOUT_CARTNONEITEMLAYOUT = 705;

    private static final int LAYOUT_ADDRESSSELECTOR = 706;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEITEM = 707;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISECHIPSITEM = 708;

    private static final int LAYOUT_ACTIVITYGIFTCARDACTIVATION = 709;

    private static final int LAYOUT_ACTIVITYGIFTCARDTEMPLATEACTIVATION = 710;

    private static final int LAYOUT_ACTIVITYVOUCHERS = 711;

    /**
     * Keyed by R.layout id, with the local constant as the value. The 3 is only the starting
     * capacity, and the array grows as entries are put. get returns 0 for a key that was never
     * put, and getDataBinder relies on this to recognise layouts it does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // Runs once at class initialisation, before any method can read the table. Each layout
        // gets one entry under its R.layout id, however many width variants it has. A layout added
        // here without a matching case in getDataBinder passes the greater-than-zero check and the
        // tag check, then falls out of the switch and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_pager, LAYOUT_ACTIVITYPICTURESPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pictures_pager_item_layout, LAYOUT_PICTURESPAGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleshowcase_video_item, LAYOUT_SINGLESHOWCASEVIDEOITEM);
        // Entries for the 300 block follow the 1-3 entries directly. The order of the puts has no
        // effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_filter, LAYOUT_FRAGMENTMERCHANDISEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_franchise_list, LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_franchise_list_item, LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_orderby_filter, LAYOUT_VIEWHOLDERORDERBYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_orderby_filter_item, LAYOUT_VIEWHOLDERORDERBYFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_genres_filter, LAYOUT_VIEWHOLDERGENRESFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_showcase_genre_filter_item, LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chillest, LAYOUT_FRAGMENTCHILLEST);
        // 100 block entries; for example, R.layout.activity_addpm_creditcard maps to 100.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpm_creditcard, LAYOUT_ACTIVITYADDPMCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpm_mobile_customer, LAYOUT_ACTIVITYADDPMMOBILECUSTOMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpm_paypal, LAYOUT_ACTIVITYADDPMPAYPAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpm_play, LAYOUT_ACTIVITYADDPMPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addpm_satispay, LAYOUT_ACTIVITYADDPMSATISPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_list, LAYOUT_ACTIVITYGIFTCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paymentmethod, LAYOUT_ACTIVITYPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_layout, LAYOUT_CARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_item_variant_layout, LAYOUT_CARTITEMVARIANTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_merch_item_layout, LAYOUT_CARTMERCHITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_cart_preview_cartitem_layout, LAYOUT_CHECKOUTCARTPREVIEWCARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_cart_preview_cartitemsheader_item_layout, LAYOUT_CHECKOUTCARTPREVIEWCARTITEMSHEADERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_cart_preview_editcart_item_layout, LAYOUT_CHECKOUTCARTPREVIEWEDITCARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_cart_preview_header_item_layout, LAYOUT_CHECKOUTCARTPREVIEWHEADERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_choices_list_layout, LAYOUT_CHECKOUTCHOICESLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_element_card, LAYOUT_CHECKOUTELEMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_elements_divider_dark, LAYOUT_CHECKOUTELEMENTSDIVIDERDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_giftcard_child_item_layout, LAYOUT_CHECKOUTGIFTCARDCHILDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_item_card, LAYOUT_CHECKOUTITEMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_temporary_total, LAYOUT_CHECKOUTTEMPORARYTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsing_app_bar_chili_giftcard, LAYOUT_COLLAPSINGAPPBARCHILIGIFTCARD);
        // fragment_merchandising_image needs only this one entry even though two tags exist for
        // it, because both variants inflate under the same R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandising_image, LAYOUT_FRAGMENTMERCHANDISINGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_cart_item_layout, LAYOUT_HEADERCARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addpayment_header, LAYOUT_ITEMADDPAYMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addpayment_paymentmethod, LAYOUT_ITEMADDPAYMENTPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addpayment_row, LAYOUT_ITEMADDPAYMENTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_address_choice_dialog_item_layout, LAYOUT_ITEMCHECKOUTADDRESSCHOICEDIALOGITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_credit_card_transaction, LAYOUT_ITEMCHECKOUTCREDITCARDTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_giftcard, LAYOUT_ITEMCHECKOUTGIFTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment_choice_dialog_item_layout, LAYOUT_ITEMCHECKOUTPAYMENTCHOICEDIALOGITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payments, LAYOUT_ITEMCHECKOUTPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payments_to_add, LAYOUT_ITEMCHECKOUTPAYMENTSTOADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_promocode_description, LAYOUT_ITEMCHECKOUTPROMOCODEDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_promocode_input, LAYOUT_ITEMCHECKOUTPROMOCODEINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_promocode_radio, LAYOUT_ITEMCHECKOUTPROMOCODERADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipping, LAYOUT_ITEMCHECKOUTSHIPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_summary_footer, LAYOUT_ITEMCHECKOUTSUMMARYFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_summary_header, LAYOUT_ITEMCHECKOUTSUMMARYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_summary_list, LAYOUT_ITEMCHECKOUTSUMMARYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_summary_list_header, LAYOUT_ITEMCHECKOUTSUMMARYLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_summary_shipping_address, LAYOUT_ITEMCHECKOUTSUMMARYSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_textmessage, LAYOUT_ITEMCHECKOUTTEXTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_total, LAYOUT_ITEMCHECKOUTTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_transaction, LAYOUT_ITEMCHECKOUTTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mop_selector, LAYOUT_MOPSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_spinner_view, LAYOUT_PROMOSPINNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promocode_info, LAYOUT_PROMOCODEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_digital_fragment, LAYOUT_PURCHASEDIGITALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_option_item, LAYOUT_PURCHASEOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_options_box, LAYOUT_PURCHASEOPTIONSBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_phisical_fragment, LAYOUT_PURCHASEPHISICALFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_proceed_button, LAYOUT_PURCHASEPROCEEDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_step3_fragment, LAYOUT_PURCHASESTEP3FRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_totals, LAYOUT_PURCHASETOTALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_cost_item_layout, LAYOUT_SHIPPINGCOSTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipping_spinner_view, LAYOUT_SHIPPINGSPINNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shippings_cart_item, LAYOUT_SHIPPINGSCARTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_cart_item_layout, LAYOUT_SUMMARYCARTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_category_list_item, LAYOUT_VIEWHOLDERMERCHANDISECATEGORYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_chips, LAYOUT_VIEWHOLDERMERCHANDISECHIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_franchise_placeholder, LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISEPLACEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandisedetail_details, LAYOUT_VIEWHOLDERMERCHANDISEDETAILDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandisedetail_merchandise, LAYOUT_VIEWHOLDERMERCHANDISEDETAILMERCHANDISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandisedetail_pic, LAYOUT_VIEWHOLDERMERCHANDISEDETAILPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandisedetail_pic_carousel, LAYOUT_VIEWHOLDERMERCHANDISEDETAILPICCAROUSEL);
        // 200 block entries: R.layout.address_element_view maps to 200, uk_address_editor to 203,
        // and fragment_chili_wishlist to 213.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_element_view, LAYOUT_ADDRESSELEMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_spinner_view, LAYOUT_ADDRESSSPINNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_address_editor, LAYOUT_MAINADDRESSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uk_address_editor, LAYOUT_UKADDRESSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_registration, LAYOUT_ACTIVITYPOSTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chili, LAYOUT_ACTIVITYMYCHILI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chili_expanded, LAYOUT_ACTIVITYMYCHILIEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chili_wishlist, LAYOUT_ACTIVITYCHILIWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view_layout, LAYOUT_NAVIGATIONVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_browsable, LAYOUT_ITEMMENUBROWSABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_static, LAYOUT_ITEMMENUSTATIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chili_wishlist, LAYOUT_FRAGMENTCHILIWISHLIST);
        // The 600 block values used are 600, 601, 605, 606 and 607.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsing_app_bar_chili_showcases, LAYOUT_COLLAPSINGAPPBARCHILISHOWCASES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_showcase_content_layout, LAYOUT_ROUNDEDSHOWCASECONTENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showcase_carousel_layout, LAYOUT_SHOWCASECAROUSELLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showcase_content_layout, LAYOUT_SHOWCASECONTENTLAYOUT);
        // 500 block entries, 500 through 510.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chilling_item_digital_content, LAYOUT_CHILLINGITEMDIGITALCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chilling_digital, LAYOUT_FRAGMENTCHILLINGDIGITAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cast_content, LAYOUT_ITEMCASTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chilling_filter_checkbox, LAYOUT_ITEMCHILLINGFILTERCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chilling_filter_emptyrow, LAYOUT_ITEMCHILLINGFILTEREMPTYROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chilling_filter_header, LAYOUT_ITEMCHILLINGFILTERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_content, LAYOUT_ITEMMULTICONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content_details, LAYOUT_MAINCONTENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list_item, LAYOUT_SEARCHLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_franchise_filter_item, LAYOUT_VIEWHOLDERFRANCHISEFILTERITEM);
        // 700 block entries, 700 through 711; activity_cart, for instance, maps to 701.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_summary, LAYOUT_ACTIVITYCHECKOUTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consents, LAYOUT_ACTIVITYCONSENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_promocodes, LAYOUT_ITEMCHECKOUTPROMOCODES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_none_item_layout, LAYOUT_CARTNONEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_selector, LAYOUT_ADDRESSSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_item, LAYOUT_VIEWHOLDERMERCHANDISEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_chips_item, LAYOUT_VIEWHOLDERMERCHANDISECHIPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_activation, LAYOUT_ACTIVITYGIFTCARDACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_giftcard_template_activation, LAYOUT_ACTIVITYGIFTCARDTEMPLATEACTIVATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vouchers, LAYOUT_ACTIVITYVOUCHERS);
    }

    /**
     * Builds the binding for one root view. Trace: layoutId R.layout.activity_cart looks up 701,
     * and the view's tag must be non-null. Case LAYOUT_ACTIVITYCART then compares the tag with
     * "layout/activity_cart_0" and, on a match, returns a new ActivityCartBindingImpl over
     * component and view. Any other tag throws IllegalArgumentException. A layoutId this class
     * does not register returns null without the tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into the compact local id that the switch uses.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 comes back only for a key that was never put, since every stored value is positive.
        // Such ids skip straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of layouts
            // handled by other mappers are never checked.
            final Object tag = view.getTag();
            // Without a tag the layout variant cannot be determined, so this fails with a
            // RuntimeException rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns or throws, so no case falls through to the next, and case
            // order has no effect.
            switch(localizedLayoutId) {
                // Every case body follows the same pattern: an exact tag match returns the
                // binding, and anything else throws.
                case  LAYOUT_ACTIVITYPICTURESPAGER: {
                    // Tags have the form folder/name_0. equals is called on the literal, so a tag
                    // object that is not a String simply fails the match and reaches the throw.
                    if ("layout/activity_pictures_pager_0".equals(tag)) {
                        return new ActivityPicturesPagerBindingImpl(component, view);
                    }
                    // Reached when the tag names another layout or folder. The message carries the
                    // received tag so the mismatch can be read from the log.
                    throw new IllegalArgumentException("The tag for activity_pictures_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_PICTURESPAGERITEMLAYOUT: {
                    if ("layout/pictures_pager_item_layout_0".equals(tag)) {
                        return new PicturesPagerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pictures_pager_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLESHOWCASEVIDEOITEM: {
                    if ("layout/singleshowcase_video_item_0".equals(tag)) {
                        return new SingleshowcaseVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for singleshowcase_video_item is invalid. Received: " + tag);
                }
                // Start of the 100 block cases; LAYOUT_ACTIVITYADDPMCREDITCARD is 100.
                case  LAYOUT_ACTIVITYADDPMCREDITCARD: {
                    if ("layout/activity_addpm_creditcard_0".equals(tag)) {
                        return new ActivityAddpmCreditcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addpm_creditcard is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDPMMOBILECUSTOMER: {
                    if ("layout/activity_addpm_mobile_customer_0".equals(tag)) {
                        return new ActivityAddpmMobileCustomerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addpm_mobile_customer is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDPMPAYPAL: {
                    if ("layout/activity_addpm_paypal_0".equals(tag)) {
                        return new ActivityAddpmPaypalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addpm_paypal is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDPMPLAY: {
                    if ("layout/activity_addpm_play_0".equals(tag)) {
                        return new ActivityAddpmPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addpm_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDPMSATISPAY: {
                    if ("layout/activity_addpm_satispay_0".equals(tag)) {
                        return new ActivityAddpmSatispayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_addpm_satispay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGIFTCARDLIST: {
                    if ("layout/activity_giftcard_list_0".equals(tag)) {
                        return new ActivityGiftcardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_giftcard_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
                    if ("layout/activity_paymentmethod_0".equals(tag)) {
                        return new ActivityPaymentmethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_paymentmethod is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTITEMLAYOUT: {
                    if ("layout/cart_item_layout_0".equals(tag)) {
                        return new CartItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTITEMVARIANTLAYOUT: {
                    if ("layout/cart_item_variant_layout_0".equals(tag)) {
                        return new CartItemVariantLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_item_variant_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTMERCHITEMLAYOUT: {
                    if ("layout/cart_merch_item_layout_0".equals(tag)) {
                        return new CartMerchItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_merch_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTCARTPREVIEWCARTITEMLAYOUT: {
                    if ("layout/checkout_cart_preview_cartitem_layout_0".equals(tag)) {
                        return new CheckoutCartPreviewCartitemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_cart_preview_cartitem_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTCARTPREVIEWCARTITEMSHEADERITEMLAYOUT: {
                    if ("layout/checkout_cart_preview_cartitemsheader_item_layout_0".equals(tag)) {
                        return new CheckoutCartPreviewCartitemsheaderItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_cart_preview_cartitemsheader_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTCARTPREVIEWEDITCARTITEMLAYOUT: {
                    if ("layout/checkout_cart_preview_editcart_item_layout_0".equals(tag)) {
                        return new CheckoutCartPreviewEditcartItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_cart_preview_editcart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTCARTPREVIEWHEADERITEMLAYOUT: {
                    if ("layout/checkout_cart_preview_header_item_layout_0".equals(tag)) {
                        return new CheckoutCartPreviewHeaderItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_cart_preview_header_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTCHOICESLISTLAYOUT: {
                    if ("layout/checkout_choices_list_layout_0".equals(tag)) {
                        return new CheckoutChoicesListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_choices_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTELEMENTCARD: {
                    if ("layout/checkout_element_card_0".equals(tag)) {
                        return new CheckoutElementCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_element_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTELEMENTSDIVIDERDARK: {
                    if ("layout/checkout_elements_divider_dark_0".equals(tag)) {
                        return new CheckoutElementsDividerDarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_elements_divider_dark is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTGIFTCARDCHILDITEMLAYOUT: {
                    if ("layout/checkout_giftcard_child_item_layout_0".equals(tag)) {
                        return new CheckoutGiftcardChildItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_giftcard_child_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTITEMCARD: {
                    if ("layout/checkout_item_card_0".equals(tag)) {
                        return new CheckoutItemCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_item_card is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKOUTTEMPORARYTOTAL: {
                    if ("layout/checkout_temporary_total_0".equals(tag)) {
                        return new CheckoutTemporaryTotalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for checkout_temporary_total is invalid. Received: " + tag);
                }
                // LAYOUT_COLLAPSINGAPPBARCHILIGIFTCARD is 120, the last value before the next
                // case's jump to 123.
                case  LAYOUT_COLLAPSINGAPPBARCHILIGIFTCARD: {
                    if ("layout/collapsing_app_bar_chili_giftcard_0".equals(tag)) {
                        return new CollapsingAppBarChiliGiftcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for collapsing_app_bar_chili_giftcard is invalid. Received: " + tag);
                }
                // Two 300 block cases sit here among the 100 block cases; switch dispatch does not
                // depend on where a case is written.
                case  LAYOUT_FRAGMENTMERCHANDISEFILTER: {
                    if ("layout/fragment_merchandise_filter_0".equals(tag)) {
                        return new FragmentMerchandiseFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST: {
                    if ("layout/fragment_merchandise_franchise_list_0".equals(tag)) {
                        return new FragmentMerchandiseFranchiseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_franchise_list is invalid. Received: " + tag);
                }
                // First case with two accepted tags. A view inflated from the default folder
                // carries "layout/fragment_merchandising_image_0", and one from the w820dp folder
                // carries "layout-w820dp/fragment_merchandising_image_0".
                case  LAYOUT_FRAGMENTMERCHANDISINGIMAGE: {
                    if ("layout/fragment_merchandising_image_0".equals(tag)) {
                        return new FragmentMerchandisingImageBindingImpl(component, view);
                    }
                    // The w820dp tag builds a separate binding class for the wide copy of the
                    // layout. The plain check above runs first, but the two strings can never both
                    // match.
                    if ("layout-w820dp/fragment_merchandising_image_0".equals(tag)) {
                        return new FragmentMerchandisingImageBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandising_image is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERCARTITEMLAYOUT: {
                    if ("layout/header_cart_item_layout_0".equals(tag)) {
                        return new HeaderCartItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_cart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDPAYMENTHEADER: {
                    if ("layout/item_addpayment_header_0".equals(tag)) {
                        return new ItemAddpaymentHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_addpayment_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDPAYMENTPAYMENTMETHOD: {
                    if ("layout/item_addpayment_paymentmethod_0".equals(tag)) {
                        return new ItemAddpaymentPaymentmethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_addpayment_paymentmethod is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDPAYMENTROW: {
                    if ("layout/item_addpayment_row_0".equals(tag)) {
                        return new ItemAddpaymentRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_addpayment_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTADDRESSCHOICEDIALOGITEMLAYOUT: {
                    if ("layout/item_checkout_address_choice_dialog_item_layout_0".equals(tag)) {
                        return new ItemCheckoutAddressChoiceDialogItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_address_choice_dialog_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTCREDITCARDTRANSACTION: {
                    if ("layout/item_checkout_credit_card_transaction_0".equals(tag)) {
                        return new ItemCheckoutCreditCardTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_credit_card_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTGIFTCARD: {
                    if ("layout/item_checkout_giftcard_0".equals(tag)) {
                        return new ItemCheckoutGiftcardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_giftcard is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPAYMENTCHOICEDIALOGITEMLAYOUT: {
                    if ("layout/item_checkout_payment_choice_dialog_item_layout_0".equals(tag)) {
                        return new ItemCheckoutPaymentChoiceDialogItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_payment_choice_dialog_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPAYMENTS: {
                    if ("layout/item_checkout_payments_0".equals(tag)) {
                        return new ItemCheckoutPaymentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_payments is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPAYMENTSTOADD: {
                    if ("layout/item_checkout_payments_to_add_0".equals(tag)) {
                        return new ItemCheckoutPaymentsToAddBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_payments_to_add is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPROMOCODEDESCRIPTION: {
                    if ("layout/item_checkout_promocode_description_0".equals(tag)) {
                        return new ItemCheckoutPromocodeDescriptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_promocode_description is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPROMOCODEINPUT: {
                    if ("layout/item_checkout_promocode_input_0".equals(tag)) {
                        return new ItemCheckoutPromocodeInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_promocode_input is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPROMOCODERADIO: {
                    if ("layout/item_checkout_promocode_radio_0".equals(tag)) {
                        return new ItemCheckoutPromocodeRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_promocode_radio is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSHIPPING: {
                    if ("layout/item_checkout_shipping_0".equals(tag)) {
                        return new ItemCheckoutShippingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_shipping is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSUMMARYFOOTER: {
                    if ("layout/item_checkout_summary_footer_0".equals(tag)) {
                        return new ItemCheckoutSummaryFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_summary_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSUMMARYHEADER: {
                    if ("layout/item_checkout_summary_header_0".equals(tag)) {
                        return new ItemCheckoutSummaryHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_summary_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSUMMARYLIST: {
                    if ("layout/item_checkout_summary_list_0".equals(tag)) {
                        return new ItemCheckoutSummaryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_summary_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSUMMARYLISTHEADER: {
                    if ("layout/item_checkout_summary_list_header_0".equals(tag)) {
                        return new ItemCheckoutSummaryListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_summary_list_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTSUMMARYSHIPPINGADDRESS: {
                    if ("layout/item_checkout_summary_shipping_address_0".equals(tag)) {
                        return new ItemCheckoutSummaryShippingAddressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_summary_shipping_address is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTTEXTMESSAGE: {
                    if ("layout/item_checkout_textmessage_0".equals(tag)) {
                        return new ItemCheckoutTextmessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_textmessage is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTTOTAL: {
                    if ("layout/item_checkout_total_0".equals(tag)) {
                        return new ItemCheckoutTotalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_total is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTTRANSACTION: {
                    if ("layout/item_checkout_transaction_0".equals(tag)) {
                        return new ItemCheckoutTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_transaction is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAYMENTMETHOD: {
                    if ("layout/item_payment_method_0".equals(tag)) {
                        return new ItemPaymentMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
                }
                case  LAYOUT_MOPSELECTOR: {
                    if ("layout/mop_selector_0".equals(tag)) {
                        return new MopSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mop_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOSPINNERVIEW: {
                    if ("layout/promo_spinner_view_0".equals(tag)) {
                        return new PromoSpinnerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for promo_spinner_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PROMOCODEINFO: {
                    if ("layout/promocode_info_0".equals(tag)) {
                        return new PromocodeInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for promocode_info is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASEDIGITALFRAGMENT: {
                    if ("layout/purchase_digital_fragment_0".equals(tag)) {
                        return new PurchaseDigitalFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_digital_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASEOPTIONITEM: {
                    if ("layout/purchase_option_item_0".equals(tag)) {
                        return new PurchaseOptionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_option_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASEOPTIONSBOX: {
                    if ("layout/purchase_options_box_0".equals(tag)) {
                        return new PurchaseOptionsBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_options_box is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASEPHISICALFRAGMENT: {
                    if ("layout/purchase_phisical_fragment_0".equals(tag)) {
                        return new PurchasePhisicalFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_phisical_fragment is invalid. Received: " + tag);
                }
                // Same two-tag pattern as fragment_merchandising_image.
                case  LAYOUT_PURCHASEPROCEEDBUTTON: {
                    if ("layout/purchase_proceed_button_0".equals(tag)) {
                        return new PurchaseProceedButtonBindingImpl(component, view);
                    }
                    // Wide variant of purchase_proceed_button; its tag must use the exact folder
                    // name layout-w820dp.
                    if ("layout-w820dp/purchase_proceed_button_0".equals(tag)) {
                        return new PurchaseProceedButtonBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_proceed_button is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASESTEP3FRAGMENT: {
                    if ("layout/purchase_step3_fragment_0".equals(tag)) {
                        return new PurchaseStep3FragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_step3_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASETOTALS: {
                    if ("layout/purchase_totals_0".equals(tag)) {
                        return new PurchaseTotalsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_totals is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIPPINGCOSTITEMLAYOUT: {
                    if ("layout/shipping_cost_item_layout_0".equals(tag)) {
                        return new ShippingCostItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shipping_cost_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIPPINGSPINNERVIEW: {
                    if ("layout/shipping_spinner_view_0".equals(tag)) {
                        return new ShippingSpinnerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shipping_spinner_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SHIPPINGSCARTITEM: {
                    if ("layout/shippings_cart_item_0".equals(tag)) {
                        return new ShippingsCartItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shippings_cart_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SUMMARYCARTITEMLAYOUT: {
                    if ("layout/summary_cart_item_layout_0".equals(tag)) {
                        return new SummaryCartItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for summary_cart_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISECATEGORYLISTITEM: {
                    if ("layout/viewholder_merchandise_category_list_item_0".equals(tag)) {
                        return new ViewholderMerchandiseCategoryListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_category_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISECHIPS: {
                    if ("layout/viewholder_merchandise_chips_0".equals(tag)) {
                        return new ViewholderMerchandiseChipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_chips is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM: {
                    if ("layout/viewholder_merchandise_franchise_list_item_0".equals(tag)) {
                        return new ViewholderMerchandiseFranchiseListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_franchise_list_item is invalid. Received: " + tag);
                }
                // Back to the 300 block for values 303 to 307.
                case  LAYOUT_VIEWHOLDERORDERBYFILTER: {
                    if ("layout/viewholder_orderby_filter_0".equals(tag)) {
                        return new ViewholderOrderbyFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_orderby_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERORDERBYFILTERITEM: {
                    if ("layout/viewholder_orderby_filter_item_0".equals(tag)) {
                        return new ViewholderOrderbyFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_orderby_filter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERGENRESFILTER: {
                    if ("layout/viewholder_genres_filter_0".equals(tag)) {
                        return new ViewholderGenresFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_genres_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM: {
                    if ("layout/viewholder_showcase_genre_filter_item_0".equals(tag)) {
                        return new ViewholderShowcaseGenreFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_showcase_genre_filter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILLEST: {
                    if ("layout/fragment_chillest_0".equals(tag)) {
                        return new FragmentChillestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chillest is invalid. Received: " + tag);
                }
                // 164 follows 162 directly in the switch; no case uses 163.
                case  LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISEPLACEHOLDER: {
                    if ("layout/viewholder_merchandise_franchise_placeholder_0".equals(tag)) {
                        return new ViewholderMerchandiseFranchisePlaceholderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_franchise_placeholder is invalid. Received: " + tag);
                }
                // viewholder_merchandisedetail_details also accepts a w820dp tag, checked after
                // the default one.
                case  LAYOUT_VIEWHOLDERMERCHANDISEDETAILDETAILS: {
                    if ("layout/viewholder_merchandisedetail_details_0".equals(tag)) {
                        return new ViewholderMerchandisedetailDetailsBindingImpl(component, view);
                    }
                    if ("layout-w820dp/viewholder_merchandisedetail_details_0".equals(tag)) {
                        return new ViewholderMerchandisedetailDetailsBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandisedetail_details is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEDETAILMERCHANDISE: {
                    if ("layout/viewholder_merchandisedetail_merchandise_0".equals(tag)) {
                        return new ViewholderMerchandisedetailMerchandiseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandisedetail_merchandise is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEDETAILPIC: {
                    if ("layout/viewholder_merchandisedetail_pic_0".equals(tag)) {
                        return new ViewholderMerchandisedetailPicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandisedetail_pic is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEDETAILPICCAROUSEL: {
                    if ("layout/viewholder_merchandisedetail_pic_carousel_0".equals(tag)) {
                        return new ViewholderMerchandisedetailPicCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandisedetail_pic_carousel is invalid. Received: " + tag);
                }
                // Account block cases, 200 to 213; address_element_view is 200.
                case  LAYOUT_ADDRESSELEMENTVIEW: {
                    if ("layout/address_element_view_0".equals(tag)) {
                        return new AddressElementViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_element_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDRESSSPINNERVIEW: {
                    if ("layout/address_spinner_view_0".equals(tag)) {
                        return new AddressSpinnerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_spinner_view is invalid. Received: " + tag);
                }
                // Both address editors accept a default and a w820dp tag, and the checks run in
                // that order.
                case  LAYOUT_MAINADDRESSEDITOR: {
                    if ("layout/main_address_editor_0".equals(tag)) {
                        return new MainAddressEditorBindingImpl(component, view);
                    }
                    if ("layout-w820dp/main_address_editor_0".equals(tag)) {
                        return new MainAddressEditorBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_address_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_UKADDRESSEDITOR: {
                    if ("layout/uk_address_editor_0".equals(tag)) {
                        return new UkAddressEditorBindingImpl(component, view);
                    }
                    if ("layout-w820dp/uk_address_editor_0".equals(tag)) {
                        return new UkAddressEditorBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for uk_address_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOSTREGISTRATION: {
                    if ("layout/activity_post_registration_0".equals(tag)) {
                        return new ActivityPostRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_post_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCHILI: {
                    if ("layout/activity_my_chili_0".equals(tag)) {
                        return new ActivityMyChiliBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_chili is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCHILIEXPANDED: {
                    if ("layout/activity_my_chili_expanded_0".equals(tag)) {
                        return new ActivityMyChiliExpandedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_chili_expanded is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHILIWISHLIST: {
                    if ("layout/activity_chili_wishlist_0".equals(tag)) {
                        return new ActivityChiliWishlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chili_wishlist is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new ActivityHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADER: {
                    if ("layout/nav_header_0".equals(tag)) {
                        return new NavHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVIGATIONVIEWLAYOUT: {
                    if ("layout/navigation_view_layout_0".equals(tag)) {
                        return new NavigationViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_view_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUBROWSABLE: {
                    if ("layout/item_menu_browsable_0".equals(tag)) {
                        return new ItemMenuBrowsableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_browsable is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUSTATIC: {
                    if ("layout/item_menu_static_0".equals(tag)) {
                        return new ItemMenuStaticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_static is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILIWISHLIST: {
                    if ("layout/fragment_chili_wishlist_0".equals(tag)) {
                        return new FragmentChiliWishlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chili_wishlist is invalid. Received: " + tag);
                }
                // 600 block cases. Of these, only activity_catalog (600) and
                // showcase_carousel_layout (606) accept a single tag.
                case  LAYOUT_ACTIVITYCATALOG: {
                    if ("layout/activity_catalog_0".equals(tag)) {
                        return new ActivityCatalogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
                }
                case  LAYOUT_COLLAPSINGAPPBARCHILISHOWCASES: {
                    // Three tags are accepted here. For example,
                    // "layout-w600dp/collapsing_app_bar_chili_showcases_0" builds the W600dp
                    // binding. A tag from any other folder, such as layout-w720dp, matches none of
                    // the literals and throws, because only these exact strings are compared.
                    if ("layout/collapsing_app_bar_chili_showcases_0".equals(tag)) {
                        return new CollapsingAppBarChiliShowcasesBindingImpl(component, view);
                    }
                    if ("layout-w600dp/collapsing_app_bar_chili_showcases_0".equals(tag)) {
                        return new CollapsingAppBarChiliShowcasesBindingW600dpImpl(component, view);
                    }
                    if ("layout-w820dp/collapsing_app_bar_chili_showcases_0".equals(tag)) {
                        return new CollapsingAppBarChiliShowcasesBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for collapsing_app_bar_chili_showcases is invalid. Received: " + tag);
                }
                // w600dp is the only extra variant for rounded_showcase_content_layout.
                case  LAYOUT_ROUNDEDSHOWCASECONTENTLAYOUT: {
                    if ("layout/rounded_showcase_content_layout_0".equals(tag)) {
                        return new RoundedShowcaseContentLayoutBindingImpl(component, view);
                    }
                    if ("layout-w600dp/rounded_showcase_content_layout_0".equals(tag)) {
                        return new RoundedShowcaseContentLayoutBindingW600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for rounded_showcase_content_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWCASECAROUSELLAYOUT: {
                    if ("layout/showcase_carousel_layout_0".equals(tag)) {
                        return new ShowcaseCarouselLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showcase_carousel_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SHOWCASECONTENTLAYOUT: {
                    if ("layout/showcase_content_layout_0".equals(tag)) {
                        return new ShowcaseContentLayoutBindingImpl(component, view);
                    }
                    // Wide variant of showcase_content_layout; this layout has no w820dp branch.
                    if ("layout-w600dp/showcase_content_layout_0".equals(tag)) {
                        return new ShowcaseContentLayoutBindingW600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for showcase_content_layout is invalid. Received: " + tag);
                }
                // 500 block cases, 500 to 510.
                case  LAYOUT_CHILLINGITEMDIGITALCONTENT: {
                    if ("layout/chilling_item_digital_content_0".equals(tag)) {
                        return new ChillingItemDigitalContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chilling_item_digital_content is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILLINGDIGITAL: {
                    if ("layout/fragment_chilling_digital_0".equals(tag)) {
                        return new FragmentChillingDigitalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chilling_digital is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCASTCONTENT: {
                    if ("layout/item_cast_content_0".equals(tag)) {
                        return new ItemCastContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_cast_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHILLINGFILTERCHECKBOX: {
                    if ("layout/item_chilling_filter_checkbox_0".equals(tag)) {
                        return new ItemChillingFilterCheckboxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chilling_filter_checkbox is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHILLINGFILTEREMPTYROW: {
                    if ("layout/item_chilling_filter_emptyrow_0".equals(tag)) {
                        return new ItemChillingFilterEmptyrowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chilling_filter_emptyrow is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHILLINGFILTERHEADER: {
                    if ("layout/item_chilling_filter_header_0".equals(tag)) {
                        return new ItemChillingFilterHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chilling_filter_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMULTICONTENT: {
                    if ("layout/item_multi_content_0".equals(tag)) {
                        return new ItemMultiContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_multi_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEASON: {
                    if ("layout/item_season_0".equals(tag)) {
                        return new ItemSeasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINCONTENTDETAILS: {
                    if ("layout/main_content_details_0".equals(tag)) {
                        return new MainContentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_content_details is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHLISTITEM: {
                    if ("layout/search_list_item_0".equals(tag)) {
                        return new SearchListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERFRANCHISEFILTERITEM: {
                    if ("layout/viewholder_franchise_filter_item_0".equals(tag)) {
                        return new ViewholderFranchiseFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_franchise_filter_item is invalid. Received: " + tag);
                }
                // 700 block cases, 700 to 711, matching the entries at the end of the static
                // block.
                case  LAYOUT_ACTIVITYCHECKOUT: {
                    if ("layout/activity_checkout_0".equals(tag)) {
                        return new ActivityCheckoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCART: {
                    if ("layout/activity_cart_0".equals(tag)) {
                        return new ActivityCartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHECKOUTSUMMARY: {
                    if ("layout/activity_checkout_summary_0".equals(tag)) {
                        return new ActivityCheckoutSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_checkout_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONSENTS: {
                    if ("layout/activity_consents_0".equals(tag)) {
                        return new ActivityConsentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_consents is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHECKOUTPROMOCODES: {
                    if ("layout/item_checkout_promocodes_0".equals(tag)) {
                        return new ItemCheckoutPromocodesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_checkout_promocodes is invalid. Received: " + tag);
                }
                case  LAYOUT_CARTNONEITEMLAYOUT: {
                    if ("layout/cart_none_item_layout_0".equals(tag)) {
                        return new CartNoneItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cart_none_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDRESSSELECTOR: {
                    if ("layout/address_selector_0".equals(tag)) {
                        return new AddressSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_selector is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEITEM: {
                    if ("layout/viewholder_merchandise_item_0".equals(tag)) {
                        return new ViewholderMerchandiseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISECHIPSITEM: {
                    if ("layout/viewholder_merchandise_chips_item_0".equals(tag)) {
                        return new ViewholderMerchandiseChipsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_chips_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGIFTCARDACTIVATION: {
                    if ("layout/activity_giftcard_activation_0".equals(tag)) {
                        return new ActivityGiftcardActivationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_giftcard_activation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGIFTCARDTEMPLATEACTIVATION: {
                    if ("layout/activity_giftcard_template_activation_0".equals(tag)) {
                        return new ActivityGiftcardTemplateActivationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_giftcard_template_activation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVOUCHERS: {
                    if ("layout/activity_vouchers_0".equals(tag)) {
                        return new ActivityVouchersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vouchers is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the lookup has no entry for layoutId, and also when an entry exists but no
        // case handles its value.
        return null;
    }

    /**
     * Multi-root variant: the same lookup and tag check, applied to the first of several root
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input returns null before the lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so for a known layoutId with a tagged first view the
            // method still returns null. An untagged first view throws, as in the single-view
            // version.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Maps a tag string back to its R.layout id. Several tags share an id:
     * "layout/uk_address_editor_0" and "layout-w820dp/uk_address_editor_0" both return
     * R.layout.uk_address_editor.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // The first call here triggers InnerLayoutIdLookup's static initialiser, so the tag map is
        // built on first use rather than when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for an unknown tag, and unboxing null would throw, so the null
        // case returns 0 explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a property id, or null for an id with no entry. For example,
     * 1014 gives "foo", 7001 gives "user", and 2006 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Accessing InnerBrLookup here initialises its table on first use.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list and six new mapper instances on each call. The capacity of 6 matches the
     * six adds, so the list never resizes.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The androidx base adapters mapper comes first, followed by five mappers from other
        // packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velnero.features.personal_area.DataBinderMapperImpl());
        result.add(new tv.chili.catalog.android.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
        result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse table of BR: each key and name pair must match a BR constant, or convertBrIdToString
     * gives null or a wrong name for that id. SparseArray.put replaces the value on a duplicate
     * key, so two properties sharing an id would leave only the later name.
     */
    public static class InnerBrLookup {
        /**
         * 16 is only the starting capacity; the array grows to hold all the entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            // Key 0 returns "_all", the entry that stands for every property.
            sKeys.put(0, "_all");
            sKeys.put(1, "brand");
            sKeys.put(2, "coverUrl");
            sKeys.put(3, "delivery");
            sKeys.put(4, "description");
            sKeys.put(5, "displayMode");
            sKeys.put(6, "fullName");
            sKeys.put(7, "image");
            sKeys.put(8, "name");
            sKeys.put(9, "number");
            sKeys.put(10, "price");
            sKeys.put(11, "recommendedAge");
            sKeys.put(12, "target");
            sKeys.put(13, "title");
            sKeys.put(14, "type");
            sKeys.put(15, "urlSlug");
            // 1000 block, 1000 through 1059 with no gaps.
            sKeys.put(1000, "addAddressTextLabel");
            sKeys.put(1001, "addPaymentMethod");
            sKeys.put(1002, "addPromocodeTextLabel");
            sKeys.put(1003, "addedMethodPhoneNumber");
            sKeys.put(1004, "address");
            sKeys.put(1005, "balance");
            sKeys.put(1006, "cartItem");
            sKeys.put(1007, "checked");
            sKeys.put(1008, "city");
            sKeys.put(1009, "creditcard");
            sKeys.put(1010, "defaultMethodVisible");
            sKeys.put(1011, "defaultSelected");
            sKeys.put(1012, "discountPrice");
            sKeys.put(1013, "filterModel");
            sKeys.put(1014, "foo");
            sKeys.put(1015, "footerObservable");
            sKeys.put(1016, "giftcard");
            sKeys.put(1017, "handler");
            sKeys.put(1018, "headerItem");
            sKeys.put(1019, "input");
            sKeys.put(1020, "message");
            sKeys.put(1021, "model");
            sKeys.put(1022, "numItems");
            sKeys.put(1023, "observable");
            sKeys.put(1024, "origBalance");
            sKeys.put(1025, "otp");
            sKeys.put(1026, "otpFieldVisible");
            sKeys.put(1027, "payment");
            sKeys.put(1028, "paymentMethodAmount");
            sKeys.put(1029, "paymentMethodExtraInfo");
            sKeys.put(1030, "paymentMethodInfo");
            sKeys.put(1031, "paymentMethodName");
            sKeys.put(1032, "paymentMethodType");
            sKeys.put(1033, "paypal");
            sKeys.put(1034, "phoneNumber");
            sKeys.put(1035, "prefixPosition");
            sKeys.put(1036, "priceToFreeShipping");
            sKeys.put(1037, "promocode");
            sKeys.put(1038, "purchaseType");
            sKeys.put(1039, "quality");
            sKeys.put(1040, "recipientName");
            sKeys.put(1041, "rejectedItems");
            sKeys.put(1042, "save");
            sKeys.put(1043, "shipping");
            sKeys.put(1044, "shippingName");
            sKeys.put(1045, "shippingPrice");
            sKeys.put(1046, "shippingString");
            sKeys.put(1047, "shippingValueVisibility");
            sKeys.put(1048, "showPsd2Warning");
            sKeys.put(1049, "subTotal");
            sKeys.put(1050, "subTotalString");
            sKeys.put(1051, "subtitle");
            sKeys.put(1052, "summaryItem");
            sKeys.put(1053, "titleName");
            sKeys.put(1054, "total");
            sKeys.put(1055, "totalString");
            sKeys.put(1056, "transaction");
            sKeys.put(1057, "variants");
            sKeys.put(1058, "walletAmountToPay");
            sKeys.put(1059, "walletBalance");
            // 2000 block. The keys here skip 2006, 2011, 2012, 2018 and 2026, which therefore
            // return null.
            sKeys.put(2001, "addressLabels");
            sKeys.put(2002, "addressName1");
            sKeys.put(2003, "addressName2");
            sKeys.put(2004, "browsableItem");
            sKeys.put(2005, "careOf");
            sKeys.put(2007, "country");
            sKeys.put(2008, "defaultAddress");
            sKeys.put(2009, "firstLine");
            sKeys.put(2010, "firstName");
            sKeys.put(2013, "idx");
            sKeys.put(2014, "lastName");
            sKeys.put(2015, "listener");
            sKeys.put(2016, "note");
            sKeys.put(2017, "notes");
            sKeys.put(2019, "phonePrefixes");
            sKeys.put(2020, "preSelectedPrefixPosition");
            sKeys.put(2021, "rentExpirationDate");
            sKeys.put(2022, "secondLine");
            sKeys.put(2023, "secondName");
            sKeys.put(2024, "state");
            sKeys.put(2025, "staticItem");
            sKeys.put(2027, "userName");
            sKeys.put(2028, "zip");
            // 6001 is put before 5001 to 5005. SparseArray keeps its keys sorted, so this order
            // does not affect get.
            sKeys.put(6001, "showcase");
            sKeys.put(5001, "content");
            sKeys.put(5002, "directorsVisibility");
            sKeys.put(5003, "filterentity");
            sKeys.put(5004, "genresVisibility");
            sKeys.put(5005, "languagesVisibility");
            sKeys.put(7001, "user");
        }

        /**
         * The constructor is private because the class only holds a static table.
         */
        private InnerBrLookup() {
        }
    }

    /**
     * Maps view tags to R.layout ids, the reverse direction of the tag checks in getDataBinder.
     * Width-qualified tags map to the same id as the default tag, so this map has more keys than
     * distinct values.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 3 is only the starting capacity; the HashMap resizes as the entries below are added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            // Filled once, when getLayoutId first touches this class. The keys are the exact tag
            // strings that getDataBinder compares against.
            sKeys.put("layout/activity_pictures_pager_0", R.layout.activity_pictures_pager);
            sKeys.put("layout/pictures_pager_item_layout_0", R.layout.pictures_pager_item_layout);
            sKeys.put("layout/singleshowcase_video_item_0", R.layout.singleshowcase_video_item);
            sKeys.put("layout/fragment_merchandise_filter_0", R.layout.fragment_merchandise_filter);
            sKeys.put("layout/fragment_merchandise_franchise_list_0", R.layout.fragment_merchandise_franchise_list);
            sKeys.put("layout/viewholder_merchandise_franchise_list_item_0", R.layout.viewholder_merchandise_franchise_list_item);
            sKeys.put("layout/viewholder_orderby_filter_0", R.layout.viewholder_orderby_filter);
            sKeys.put("layout/viewholder_orderby_filter_item_0", R.layout.viewholder_orderby_filter_item);
            sKeys.put("layout/viewholder_genres_filter_0", R.layout.viewholder_genres_filter);
            sKeys.put("layout/viewholder_showcase_genre_filter_item_0", R.layout.viewholder_showcase_genre_filter_item);
            sKeys.put("layout/fragment_chillest_0", R.layout.fragment_chillest);
            sKeys.put("layout/activity_addpm_creditcard_0", R.layout.activity_addpm_creditcard);
            sKeys.put("layout/activity_addpm_mobile_customer_0", R.layout.activity_addpm_mobile_customer);
            sKeys.put("layout/activity_addpm_paypal_0", R.layout.activity_addpm_paypal);
            sKeys.put("layout/activity_addpm_play_0", R.layout.activity_addpm_play);
            sKeys.put("layout/activity_addpm_satispay_0", R.layout.activity_addpm_satispay);
            sKeys.put("layout/activity_giftcard_list_0", R.layout.activity_giftcard_list);
            sKeys.put("layout/activity_paymentmethod_0", R.layout.activity_paymentmethod);
            sKeys.put("layout/cart_item_layout_0", R.layout.cart_item_layout);
            sKeys.put("layout/cart_item_variant_layout_0", R.layout.cart_item_variant_layout);
            sKeys.put("layout/cart_merch_item_layout_0", R.layout.cart_merch_item_layout);
            sKeys.put("layout/checkout_cart_preview_cartitem_layout_0", R.layout.checkout_cart_preview_cartitem_layout);
            sKeys.put("layout/checkout_cart_preview_cartitemsheader_item_layout_0", R.layout.checkout_cart_preview_cartitemsheader_item_layout);
            sKeys.put("layout/checkout_cart_preview_editcart_item_layout_0", R.layout.checkout_cart_preview_editcart_item_layout);
            sKeys.put("layout/checkout_cart_preview_header_item_layout_0", R.layout.checkout_cart_preview_header_item_layout);
            sKeys.put("layout/checkout_choices_list_layout_0", R.layout.checkout_choices_list_layout);
            sKeys.put("layout/checkout_element_card_0", R.layout.checkout_element_card);
            sKeys.put("layout/checkout_elements_divider_dark_0", R.layout.checkout_elements_divider_dark);
            sKeys.put("layout/checkout_giftcard_child_item_layout_0", R.layout.checkout_giftcard_child_item_layout);
            sKeys.put("layout/checkout_item_card_0", R.layout.checkout_item_card);
            sKeys.put("layout/checkout_temporary_total_0", R.layout.checkout_temporary_total);
            sKeys.put("layout/collapsing_app_bar_chili_giftcard_0", R.layout.collapsing_app_bar_chili_giftcard);
            sKeys.put("layout/fragment_merchandising_image_0", R.layout.fragment_merchandising_image);
            // Second key for fragment_merchandising_image, so a caller of getLayoutId cannot tell
            // the wide variant apart from the default by the result.
            sKeys.put("layout-w820dp/fragment_merchandising_image_0", R.layout.fragment_merchandising_image);
            sKeys.put("layout/header_cart_item_layout_0", R.layout.header_cart_item_layout);
            sKeys.put("layout/item_addpayment_header_0", R.layout.item_addpayment_header);
            sKeys.put("layout/item_addpayment_paymentmethod_0", R.layout.item_addpayment_paymentmethod);
            sKeys.put("layout/item_addpayment_row_0", R.layout.item_addpayment_row);
            sKeys.put("layout/item_checkout_address_choice_dialog_item_layout_0", R.layout.item_checkout_address_choice_dialog_item_layout);
            sKeys.put("layout/item_checkout_credit_card_transaction_0", R.layout.item_checkout_credit_card_transaction);
            sKeys.put("layout/item_checkout_giftcard_0", R.layout.item_checkout_giftcard);
            sKeys.put("layout/item_checkout_payment_choice_dialog_item_layout_0", R.layout.item_checkout_payment_choice_dialog_item_layout);
            sKeys.put("layout/item_checkout_payments_0", R.layout.item_checkout_payments);
            sKeys.put("layout/item_checkout_payments_to_add_0", R.layout.item_checkout_payments_to_add);
            sKeys.put("layout/item_checkout_promocode_description_0", R.layout.item_checkout_promocode_description);
            sKeys.put("layout/item_checkout_promocode_input_0", R.layout.item_checkout_promocode_input);
            sKeys.put("layout/item_checkout_promocode_radio_0", R.layout.item_checkout_promocode_radio);
            sKeys.put("layout/item_checkout_shipping_0", R.layout.item_checkout_shipping);
            sKeys.put("layout/item_checkout_summary_footer_0", R.layout.item_checkout_summary_footer);
            sKeys.put("layout/item_checkout_summary_header_0", R.layout.item_checkout_summary_header);
            sKeys.put("layout/item_checkout_summary_list_0", R.layout.item_checkout_summary_list);
            sKeys.put("layout/item_checkout_summary_list_header_0", R.layout.item_checkout_summary_list_header);
            sKeys.put("layout/item_checkout_summary_shipping_address_0", R.layout.item_checkout_summary_shipping_address);
            sKeys.put("layout/item_checkout_textmessage_0", R.layout.item_checkout_textmessage);
            sKeys.put("layout/item_checkout_total_0", R.layout.item_checkout_total);
            sKeys.put("layout/item_checkout_transaction_0", R.layout.item_checkout_transaction);
            sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
            sKeys.put("layout/mop_selector_0", R.layout.mop_selector);
            sKeys.put("layout/promo_spinner_view_0", R.layout.promo_spinner_view);
            sKeys.put("layout/promocode_info_0", R.layout.promocode_info);
            sKeys.put("layout/purchase_digital_fragment_0", R.layout.purchase_digital_fragment);
            sKeys.put("layout/purchase_option_item_0", R.layout.purchase_option_item);
            sKeys.put("layout/purchase_options_box_0", R.layout.purchase_options_box);
            sKeys.put("layout/purchase_phisical_fragment_0", R.layout.purchase_phisical_fragment);
            sKeys.put("layout/purchase_proceed_button_0", R.layout.purchase_proceed_button);
            // Wide tag for purchase_proceed_button, with the same id as the default tag.
            sKeys.put("layout-w820dp/purchase_proceed_button_0", R.layout.purchase_proceed_button);
            sKeys.put("layout/purchase_step3_fragment_0", R.layout.purchase_step3_fragment);
            sKeys.put("layout/purchase_totals_0", R.layout.purchase_totals);
            sKeys.put("layout/shipping_cost_item_layout_0", R.layout.shipping_cost_item_layout);
            sKeys.put("layout/shipping_spinner_view_0", R.layout.shipping_spinner_view);
            sKeys.put("layout/shippings_cart_item_0", R.layout.shippings_cart_item);
            sKeys.put("layout/summary_cart_item_layout_0", R.layout.summary_cart_item_layout);
            sKeys.put("layout/viewholder_merchandise_category_list_item_0", R.layout.viewholder_merchandise_category_list_item);
            sKeys.put("layout/viewholder_merchandise_chips_0", R.layout.viewholder_merchandise_chips);
            sKeys.put("layout/viewholder_merchandise_franchise_placeholder_0", R.layout.viewholder_merchandise_franchise_placeholder);
            sKeys.put("layout/viewholder_merchandisedetail_details_0", R.layout.viewholder_merchandisedetail_details);
            sKeys.put("layout-w820dp/viewholder_merchandisedetail_details_0", R.layout.viewholder_merchandisedetail_details);
            sKeys.put("layout/viewholder_merchandisedetail_merchandise_0", R.layout.viewholder_merchandisedetail_merchandise);
            sKeys.put("layout/viewholder_merchandisedetail_pic_0", R.layout.viewholder_merchandisedetail_pic);
            sKeys.put("layout/viewholder_merchandisedetail_pic_carousel_0", R.layout.viewholder_merchandisedetail_pic_carousel);
            sKeys.put("layout/address_element_view_0", R.layout.address_element_view);
            sKeys.put("layout/address_spinner_view_0", R.layout.address_spinner_view);
            sKeys.put("layout/main_address_editor_0", R.layout.main_address_editor);
            sKeys.put("layout-w820dp/main_address_editor_0", R.layout.main_address_editor);
            sKeys.put("layout/uk_address_editor_0", R.layout.uk_address_editor);
            sKeys.put("layout-w820dp/uk_address_editor_0", R.layout.uk_address_editor);
            sKeys.put("layout/activity_post_registration_0", R.layout.activity_post_registration);
            sKeys.put("layout/activity_my_chili_0", R.layout.activity_my_chili);
            sKeys.put("layout/activity_my_chili_expanded_0", R.layout.activity_my_chili_expanded);
            sKeys.put("layout/activity_chili_wishlist_0", R.layout.activity_chili_wishlist);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/nav_header_0", R.layout.nav_header);
            sKeys.put("layout/navigation_view_layout_0", R.layout.navigation_view_layout);
            sKeys.put("layout/item_menu_browsable_0", R.layout.item_menu_browsable);
            sKeys.put("layout/item_menu_static_0", R.layout.item_menu_static);
            sKeys.put("layout/fragment_chili_wishlist_0", R.layout.fragment_chili_wishlist);
            sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
            sKeys.put("layout/collapsing_app_bar_chili_showcases_0", R.layout.collapsing_app_bar_chili_showcases);
            // collapsing_app_bar_chili_showcases has three keys (default, w600dp and w820dp), all
            // with the same value.
            sKeys.put("layout-w600dp/collapsing_app_bar_chili_showcases_0", R.layout.collapsing_app_bar_chili_showcases);
            sKeys.put("layout-w820dp/collapsing_app_bar_chili_showcases_0", R.layout.collapsing_app_bar_chili_showcases);
            sKeys.put("layout/rounded_showcase_content_layout_0", R.layout.rounded_showcase_content_layout);
            sKeys.put("layout-w600dp/rounded_showcase_content_layout_0", R.layout.rounded_showcase_content_layout);
            sKeys.put("layout/showcase_carousel_layout_0", R.layout.showcase_carousel_layout);
            sKeys.put("layout/showcase_content_layout_0", R.layout.showcase_content_layout);
            sKeys.put("layout-w600dp/showcase_content_layout_0", R.layout.showcase_content_layout);
            sKeys.put("layout/chilling_item_digital_content_0", R.layout.chilling_item_digital_content);
            sKeys.put("layout/fragment_chilling_digital_0", R.layout.fragment_chilling_digital);
            sKeys.put("layout/item_cast_content_0", R.layout.item_cast_content);
            sKeys.put("layout/item_chilling_filter_checkbox_0", R.layout.item_chilling_filter_checkbox);
            sKeys.put("layout/item_chilling_filter_emptyrow_0", R.layout.item_chilling_filter_emptyrow);
            sKeys.put("layout/item_chilling_filter_header_0", R.layout.item_chilling_filter_header);
            sKeys.put("layout/item_multi_content_0", R.layout.item_multi_content);
            sKeys.put("layout/item_season_0", R.layout.item_season);
            sKeys.put("layout/main_content_details_0", R.layout.main_content_details);
            sKeys.put("layout/search_list_item_0", R.layout.search_list_item);
            sKeys.put("layout/viewholder_franchise_filter_item_0", R.layout.viewholder_franchise_filter_item);
            sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
            sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
            sKeys.put("layout/activity_checkout_summary_0", R.layout.activity_checkout_summary);
            sKeys.put("layout/activity_consents_0", R.layout.activity_consents);
            sKeys.put("layout/item_checkout_promocodes_0", R.layout.item_checkout_promocodes);
            sKeys.put("layout/cart_none_item_layout_0", R.layout.cart_none_item_layout);
            sKeys.put("layout/address_selector_0", R.layout.address_selector);
            sKeys.put("layout/viewholder_merchandise_item_0", R.layout.viewholder_merchandise_item);
            sKeys.put("layout/viewholder_merchandise_chips_item_0", R.layout.viewholder_merchandise_chips_item);
            sKeys.put("layout/activity_giftcard_activation_0", R.layout.activity_giftcard_activation);
            sKeys.put("layout/activity_giftcard_template_activation_0", R.layout.activity_giftcard_template_activation);
            sKeys.put("layout/activity_vouchers_0", R.layout.activity_vouchers);
        }

        /**
         * The constructor is private for the same reason as in InnerBrLookup.
         */
        private InnerLayoutIdLookup() {
        }
    }
}
