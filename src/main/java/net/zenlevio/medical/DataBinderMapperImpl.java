/*
 * Turns Android layout resource ids and view tags into data binding objects for the app's 80 bound
 * layouts. getDataBinder first maps a layout id to a small private key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that key and checks the root view's tag against
 * the one accepted string before building the matching binding class. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable numbers into names through InnerBrLookup. All three tables are filled in static
 * blocks and only read afterwards, so a layout resolves fully only when it appears in each table
 * and has a switch case.
 */
package net.zenlevio.medical;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.zenlevio.medical.databinding.ActivityBookedBindingImpl;
import net.zenlevio.medical.databinding.ActivityCallConnectedBindingImpl;
import net.zenlevio.medical.databinding.ActivityCallInitiateBindingImpl;
import net.zenlevio.medical.databinding.ActivityDiseaseDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivityDoctorDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivityHealthDocumentarySummaryBindingImpl;
import net.zenlevio.medical.databinding.ActivityHomeBindingImpl;
import net.zenlevio.medical.databinding.ActivityMoreTestDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivityPrescriptionDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivityProfileBindingImpl;
import net.zenlevio.medical.databinding.ActivityRatingBindingImpl;
import net.zenlevio.medical.databinding.ActivityReserveBookingBindingImpl;
import net.zenlevio.medical.databinding.ActivityReservedBookingDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivityRingingBindingImpl;
import net.zenlevio.medical.databinding.ActivityScreeningDetailBindingImpl;
import net.zenlevio.medical.databinding.ActivitySelectExpertiseBindingImpl;
import net.zenlevio.medical.databinding.ActivitySelectMedicalCenterBindingImpl;
import net.zenlevio.medical.databinding.ActivitySelectPersonBindingImpl;
import net.zenlevio.medical.databinding.ActivitySelectServiceBindingImpl;
import net.zenlevio.medical.databinding.ActivityShowDoctorCommentsBindingImpl;
import net.zenlevio.medical.databinding.ActivityVerifyBindingImpl;
import net.zenlevio.medical.databinding.ActivityWalletBindingImpl;
import net.zenlevio.medical.databinding.ActivityWeightBindingImpl;
import net.zenlevio.medical.databinding.DialogAddDiseaseBindingImpl;
import net.zenlevio.medical.databinding.DialogAddGlucoseBindingImpl;
import net.zenlevio.medical.databinding.DialogAddHeightBindingImpl;
import net.zenlevio.medical.databinding.DialogAddPrescriptionBindingImpl;
import net.zenlevio.medical.databinding.DialogAddPressureBindingImpl;
import net.zenlevio.medical.databinding.DialogAddTestBindingImpl;
import net.zenlevio.medical.databinding.DialogAddWeightBindingImpl;
import net.zenlevio.medical.databinding.DialogBookingResultBindingImpl;
import net.zenlevio.medical.databinding.DialogCancelBookingBindingImpl;
import net.zenlevio.medical.databinding.DialogConnectionLossBindingImpl;
import net.zenlevio.medical.databinding.DialogDoctorFilterSelectionBindingImpl;
import net.zenlevio.medical.databinding.DialogIncreaseCreditBindingImpl;
import net.zenlevio.medical.databinding.DialogRemoveHealthItemBindingImpl;
import net.zenlevio.medical.databinding.DialogReserveAgreemntBindingImpl;
import net.zenlevio.medical.databinding.DialogSelectCreditOrBankBindingImpl;
import net.zenlevio.medical.databinding.DialogSelectGalleryOrCameraBindingImpl;
import net.zenlevio.medical.databinding.DialogShowTransactionBindingImpl;
import net.zenlevio.medical.databinding.FragmentSelectMeBindingImpl;
import net.zenlevio.medical.databinding.FragmentSelectOtherBindingImpl;
import net.zenlevio.medical.databinding.RowBlogPostsBindingImpl;
import net.zenlevio.medical.databinding.RowBookingItemBindingImpl;
import net.zenlevio.medical.databinding.RowCommentBindingImpl;
import net.zenlevio.medical.databinding.RowDateBindingImpl;
import net.zenlevio.medical.databinding.RowDiseaseFileItemBindingImpl;
import net.zenlevio.medical.databinding.RowDoctorBindingImpl;
import net.zenlevio.medical.databinding.RowDropdownItemSingleLineBindingImpl;
import net.zenlevio.medical.databinding.RowExpertiseGroupBindingImpl;
import net.zenlevio.medical.databinding.RowFilterBindingImpl;
import net.zenlevio.medical.databinding.RowFullCommentBindingImpl;
import net.zenlevio.medical.databinding.RowHealthDiseaseItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthGlucoseItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthHeightItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthPressureItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthScreeningItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthTestDetailItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthTestItemBindingImpl;
import net.zenlevio.medical.databinding.RowHealthWeightItemBindingImpl;
import net.zenlevio.medical.databinding.RowMedicalCenterBindingImpl;
import net.zenlevio.medical.databinding.RowPrescriptionBindingImpl;
import net.zenlevio.medical.databinding.RowPrescriptionDetailBindingImpl;
import net.zenlevio.medical.databinding.RowServiceBindingImpl;
import net.zenlevio.medical.databinding.RowSliderBannerBindingImpl;
import net.zenlevio.medical.databinding.RowTimeBindingImpl;
import net.zenlevio.medical.databinding.RowTransactionItemBindingImpl;
import net.zenlevio.medical.databinding.RowVisitBindingImpl;
import net.zenlevio.medical.databinding.ViewHealthItemBindingImpl;
import net.zenlevio.medical.databinding.ViewHealthSummaryBindingImpl;
import net.zenlevio.medical.databinding.ViewHomeImportantServiceBindingImpl;
import net.zenlevio.medical.databinding.ViewHomeServiceBindingImpl;
import net.zenlevio.medical.databinding.ViewHomeServiceUpdownBindingImpl;
import net.zenlevio.medical.databinding.ViewNextBookingBindingImpl;
import net.zenlevio.medical.databinding.ViewNextScreeningBindingImpl;
import net.zenlevio.medical.databinding.ViewResendCodeBindingImpl;
import net.zenlevio.medical.databinding.ViewSearchBindingImpl;
import net.zenlevio.medical.databinding.ViewShowAllCommentsBindingImpl;
import net.zenlevio.medical.databinding.ViewToolbarBackBindingImpl;
import net.zenlevio.medical.databinding.ViewToolbarBindingImpl;

/**
 * Extends the library's DataBinderMapper, so the data binding library reaches this app's layouts
 * through these overrides. For a layout id that is not one of the 80 listed here, getDataBinder
 * returns null rather than throwing. collectDependencies hands back one further mapper instance
 * alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout keys run from 1 to 80 in alphabetical order of layout name; they are stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and read back as switch labels in getDataBinder. They start at 1
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one
   * of these layouts", so a key of 0 would make its layout unreachable. Every value must also be
   * distinct, since two equal constants become duplicate case labels and the switch would not
   * compile.
   */
  private static final int LAYOUT_ACTIVITYBOOKED = 1;

  /**
   * Only identity matters for these numbers: the static block and the switch refer to them by
   * name, so renumbering them together changes nothing outside this class.
   */
  private static final int LAYOUT_ACTIVITYCALLCONNECTED = 2;

  private static final int LAYOUT_ACTIVITYCALLINITIATE = 3;

  private static final int LAYOUT_ACTIVITYDISEASEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 5;

  private static final int LAYOUT_ACTIVITYHEALTHDOCUMENTARYSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYMORETESTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYRATING = 11;

  /**
   * Keys 12 and 13 belong to two different layouts whose names share a prefix; each gets its own
   * key, and the exact tag comparison in getDataBinder keeps them apart.
   */
  private static final int LAYOUT_ACTIVITYRESERVEBOOKING = 12;

  private static final int LAYOUT_ACTIVITYRESERVEDBOOKINGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYRINGING = 14;

  private static final int LAYOUT_ACTIVITYSCREENINGDETAIL = 15;

  private static final int LAYOUT_ACTIVITYSELECTEXPERTISE = 16;

  private static final int LAYOUT_ACTIVITYSELECTMEDICALCENTER = 17;

  private static final int LAYOUT_ACTIVITYSELECTPERSON = 18;

  private static final int LAYOUT_ACTIVITYSELECTSERVICE = 19;

  private static final int LAYOUT_ACTIVITYSHOWDOCTORCOMMENTS = 20;

  private static final int LAYOUT_ACTIVITYVERIFY = 21;

  private static final int LAYOUT_ACTIVITYWALLET = 22;

  private static final int LAYOUT_ACTIVITYWEIGHT = 23;

  /**
   * Dialog layouts continue the same sequence from 24 with no gap, so the highest key stays equal
   * to the layout count.
   */
  private static final int LAYOUT_DIALOGADDDISEASE = 24;

  private static final int LAYOUT_DIALOGADDGLUCOSE = 25;

  private static final int LAYOUT_DIALOGADDHEIGHT = 26;

  private static final int LAYOUT_DIALOGADDPRESCRIPTION = 27;

  private static final int LAYOUT_DIALOGADDPRESSURE = 28;

  private static final int LAYOUT_DIALOGADDTEST = 29;

  private static final int LAYOUT_DIALOGADDWEIGHT = 30;

  private static final int LAYOUT_DIALOGBOOKINGRESULT = 31;

  private static final int LAYOUT_DIALOGCANCELBOOKING = 32;

  private static final int LAYOUT_DIALOGCONNECTIONLOSS = 33;

  private static final int LAYOUT_DIALOGDOCTORFILTERSELECTION = 34;

  private static final int LAYOUT_DIALOGINCREASECREDIT = 35;

  private static final int LAYOUT_DIALOGREMOVEHEALTHITEM = 36;

  /**
   * The constant keeps the layout's own spelling, as do the tag literal and the
   * InnerLayoutIdLookup key that refer to the same layout.
   */
  private static final int LAYOUT_DIALOGRESERVEAGREEMNT = 37;

  private static final int LAYOUT_DIALOGSELECTCREDITORBANK = 38;

  private static final int LAYOUT_DIALOGSELECTGALLERYORCAMERA = 39;

  private static final int LAYOUT_DIALOGSHOWTRANSACTION = 40;

  /**
   * Fragment layouts take 41 and 42. The shown code never relies on the alphabetical order of the
   * keys, so a new layout could take 81 or any other unused positive value.
   */
  private static final int LAYOUT_FRAGMENTSELECTME = 41;

  private static final int LAYOUT_FRAGMENTSELECTOTHER = 42;

  /**
   * Row layouts take 43 to 68 and are treated the same way as activity and dialog layouts.
   * getDataBinder accepts them only through the single-view overload, and only when the tag
   * matches.
   */
  private static final int LAYOUT_ROWBLOGPOSTS = 43;

  private static final int LAYOUT_ROWBOOKINGITEM = 44;

  private static final int LAYOUT_ROWCOMMENT = 45;

  private static final int LAYOUT_ROWDATE = 46;

  private static final int LAYOUT_ROWDISEASEFILEITEM = 47;

  private static final int LAYOUT_ROWDOCTOR = 48;

  private static final int LAYOUT_ROWDROPDOWNITEMSINGLELINE = 49;

  private static final int LAYOUT_ROWEXPERTISEGROUP = 50;

  private static final int LAYOUT_ROWFILTER = 51;

  private static final int LAYOUT_ROWFULLCOMMENT = 52;

  private static final int LAYOUT_ROWHEALTHDISEASEITEM = 53;

  private static final int LAYOUT_ROWHEALTHGLUCOSEITEM = 54;

  private static final int LAYOUT_ROWHEALTHHEIGHTITEM = 55;

  private static final int LAYOUT_ROWHEALTHPRESSUREITEM = 56;

  private static final int LAYOUT_ROWHEALTHSCREENINGITEM = 57;

  private static final int LAYOUT_ROWHEALTHTESTDETAILITEM = 58;

  private static final int LAYOUT_ROWHEALTHTESTITEM = 59;

  private static final int LAYOUT_ROWHEALTHWEIGHTITEM = 60;

  private static final int LAYOUT_ROWMEDICALCENTER = 61;

  private static final int LAYOUT_ROWPRESCRIPTION = 62;

  private static final int LAYOUT_ROWPRESCRIPTIONDETAIL = 63;

  private static final int LAYOUT_ROWSERVICE = 64;

  private static final int LAYOUT_ROWSLIDERBANNER = 65;

  private static final int LAYOUT_ROWTIME = 66;

  private static final int LAYOUT_ROWTRANSACTIONITEM = 67;

  private static final int LAYOUT_ROWVISIT = 68;

  /**
   * View layouts take 69 to 80, the last block of keys.
   */
  private static final int LAYOUT_VIEWHEALTHITEM = 69;

  private static final int LAYOUT_VIEWHEALTHSUMMARY = 70;

  private static final int LAYOUT_VIEWHOMEIMPORTANTSERVICE = 71;

  private static final int LAYOUT_VIEWHOMESERVICE = 72;

  private static final int LAYOUT_VIEWHOMESERVICEUPDOWN = 73;

  private static final int LAYOUT_VIEWNEXTBOOKING = 74;

  private static final int LAYOUT_VIEWNEXTSCREENING = 75;

  private static final int LAYOUT_VIEWRESENDCODE = 76;

  private static final int LAYOUT_VIEWSEARCH = 77;

  private static final int LAYOUT_VIEWSHOWALLCOMMENTS = 78;

  private static final int LAYOUT_VIEWTOOLBAR = 79;

  /**
   * This is the highest key. A layout added later needs a constant here, a put in the static
   * block, a case in getDataBinder and an entry in InnerLayoutIdLookup. Without all four, one of
   * the lookups returns its default for it: null from getDataBinder or 0 from getLayoutId.
   */
  private static final int LAYOUT_VIEWTOOLBARBACK = 80;

  /**
   * Keyed by R.layout resource id, valued by the private keys above. The initial capacity of 80
   * matches the number of puts that follow. It is filled once during class initialization, and the
   * shown code never writes to it again, so every getDataBinder call reads the same fixed table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // The static block runs when the class is initialized, before either getDataBinder overload
    // can read the table. Trace: R.layout.activity_booked is stored with key 1, so a later
    // getDataBinder call with that id reaches the LAYOUT_ACTIVITYBOOKED case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booked, LAYOUT_ACTIVITYBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_connected, LAYOUT_ACTIVITYCALLCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_initiate, LAYOUT_ACTIVITYCALLINITIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disease_detail, LAYOUT_ACTIVITYDISEASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_documentary_summary, LAYOUT_ACTIVITYHEALTHDOCUMENTARYSUMMARY);
    // Trace: R.layout.activity_home maps to key 7. getDataBinder then accepts only a root view
    // tagged "layout/activity_home_0" for that id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_test_detail, LAYOUT_ACTIVITYMORETESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_detail, LAYOUT_ACTIVITYPRESCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating, LAYOUT_ACTIVITYRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_booking, LAYOUT_ACTIVITYRESERVEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserved_booking_detail, LAYOUT_ACTIVITYRESERVEDBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringing, LAYOUT_ACTIVITYRINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screening_detail, LAYOUT_ACTIVITYSCREENINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_expertise, LAYOUT_ACTIVITYSELECTEXPERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_medical_center, LAYOUT_ACTIVITYSELECTMEDICALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_person, LAYOUT_ACTIVITYSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_service, LAYOUT_ACTIVITYSELECTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_doctor_comments, LAYOUT_ACTIVITYSHOWDOCTORCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight, LAYOUT_ACTIVITYWEIGHT);
    // Dialog entries follow the same pattern. If one resource id were put twice, the later put
    // would replace the earlier key, and that layout would be sent to the wrong case, where its
    // tag check would fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_disease, LAYOUT_DIALOGADDDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_glucose, LAYOUT_DIALOGADDGLUCOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_height, LAYOUT_DIALOGADDHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_prescription, LAYOUT_DIALOGADDPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_pressure, LAYOUT_DIALOGADDPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_test, LAYOUT_DIALOGADDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_weight, LAYOUT_DIALOGADDWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_booking_result, LAYOUT_DIALOGBOOKINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_booking, LAYOUT_DIALOGCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection_loss, LAYOUT_DIALOGCONNECTIONLOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_doctor_filter_selection, LAYOUT_DIALOGDOCTORFILTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increase_credit, LAYOUT_DIALOGINCREASECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_health_item, LAYOUT_DIALOGREMOVEHEALTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reserve_agreemnt, LAYOUT_DIALOGRESERVEAGREEMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_credit_or_bank, LAYOUT_DIALOGSELECTCREDITORBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gallery_or_camera, LAYOUT_DIALOGSELECTGALLERYORCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_transaction, LAYOUT_DIALOGSHOWTRANSACTION);
    // Fragment layouts go through the same table. Nothing here depends on whether a layout backs
    // an activity, dialog, fragment, row or view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_me, LAYOUT_FRAGMENTSELECTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_other, LAYOUT_FRAGMENTSELECTOTHER);
    // Row entries. Each R.layout id appears once, so each maps to exactly one key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blog_posts, LAYOUT_ROWBLOGPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_booking_item, LAYOUT_ROWBOOKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment, LAYOUT_ROWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date, LAYOUT_ROWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_disease_file_item, LAYOUT_ROWDISEASEFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_doctor, LAYOUT_ROWDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dropdown_item_single_line, LAYOUT_ROWDROPDOWNITEMSINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_expertise_group, LAYOUT_ROWEXPERTISEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_full_comment, LAYOUT_ROWFULLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_disease_item, LAYOUT_ROWHEALTHDISEASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_glucose_item, LAYOUT_ROWHEALTHGLUCOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_height_item, LAYOUT_ROWHEALTHHEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_pressure_item, LAYOUT_ROWHEALTHPRESSUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_screening_item, LAYOUT_ROWHEALTHSCREENINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_test_detail_item, LAYOUT_ROWHEALTHTESTDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_test_item, LAYOUT_ROWHEALTHTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_weight_item, LAYOUT_ROWHEALTHWEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_medical_center, LAYOUT_ROWMEDICALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prescription, LAYOUT_ROWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_prescription_detail, LAYOUT_ROWPRESCRIPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_service, LAYOUT_ROWSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slider_banner, LAYOUT_ROWSLIDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time, LAYOUT_ROWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction_item, LAYOUT_ROWTRANSACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_visit, LAYOUT_ROWVISIT);
    // View entries begin here, with keys 69 upward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_item, LAYOUT_VIEWHEALTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_summary, LAYOUT_VIEWHEALTHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_important_service, LAYOUT_VIEWHOMEIMPORTANTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_service, LAYOUT_VIEWHOMESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_service_updown, LAYOUT_VIEWHOMESERVICEUPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_next_booking, LAYOUT_VIEWNEXTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_next_screening, LAYOUT_VIEWNEXTSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_resend_code, LAYOUT_VIEWRESENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_show_all_comments, LAYOUT_VIEWSHOWALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    // This is the last put. After it the table holds one entry per private key, 80 in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_back, LAYOUT_VIEWTOOLBARBACK);
  }

  /**
   * Single-view lookup in three steps: layout id to private key through INTERNAL_LAYOUT_ID_LOOKUP,
   * key to case through the switch, then an exact check of the root view's tag before the binding
   * is built. An unknown layout id returns null. A known id with a null tag throws
   * RuntimeException, and a known id with any other wrong tag throws IllegalArgumentException. A
   * matching tag returns a binding built from component and view. No binding is cached, so each
   * successful call constructs a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id comes back as 0 from SparseIntArray.get rather than as an exception, so a
    // layout that is not in the table falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test separates "not one of these layouts" from a real key, which is why no constant is
    // 0. Every stored value lies between 1 and 80, so a negative result never occurs.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. For an unknown id, a
      // view with no tag is not an error and the method just returns null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard failure. The method throws
      // here instead of returning null, so callers cannot mistake it for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, return a new binding on a
      // match, otherwise throw. No case falls through to the next, because each block ends in
      // return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKED: {
          // equals is called on the literal rather than on the tag. A tag object that is not a
          // String therefore compares false and reaches the IllegalArgumentException, instead of
          // failing on a cast.
          if ("layout/activity_booked_0".equals(tag)) {
            // Both the component and the root view go to the binding's constructor. Nothing is
            // kept here, so two calls with the same view build two separate bindings.
            return new ActivityBookedBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, so its toString appears.
          // Example: a view tagged "layout/activity_booked_1" is rejected with "Received:
          // layout/activity_booked_1".
          throw new IllegalArgumentException("The tag for activity_booked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLCONNECTED: {
          if ("layout/activity_call_connected_0".equals(tag)) {
            return new ActivityCallConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_connected is invalid. Received: " + tag);
        }
        // Keys 2 and 3 are two different call layouts. Each case accepts only its own tag, so
        // passing R.layout.activity_call_initiate with a view tagged
        // "layout/activity_call_connected_0" throws here.
        case  LAYOUT_ACTIVITYCALLINITIATE: {
          if ("layout/activity_call_initiate_0".equals(tag)) {
            return new ActivityCallInitiateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_initiate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISEASEDETAIL: {
          if ("layout/activity_disease_detail_0".equals(tag)) {
            return new ActivityDiseaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disease_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORDETAIL: {
          if ("layout/activity_doctor_detail_0".equals(tag)) {
            return new ActivityDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHDOCUMENTARYSUMMARY: {
          if ("layout/activity_health_documentary_summary_0".equals(tag)) {
            return new ActivityHealthDocumentarySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_documentary_summary is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_home gives key 7. The tag "layout/activity_home_0"
        // returns an ActivityHomeBindingImpl, while "layout/activity_booked_0" throws, because the
        // tag must name the same layout as the id.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETESTDETAIL: {
          if ("layout/activity_more_test_detail_0".equals(tag)) {
            return new ActivityMoreTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESCRIPTIONDETAIL: {
          if ("layout/activity_prescription_detail_0".equals(tag)) {
            return new ActivityPrescriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATING: {
          if ("layout/activity_rating_0".equals(tag)) {
            return new ActivityRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVEBOOKING: {
          if ("layout/activity_reserve_booking_0".equals(tag)) {
            return new ActivityReserveBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserve_booking is invalid. Received: " + tag);
        }
        // The names activity_reserve_booking and activity_reserved_booking_detail overlap, but the
        // comparison is exact, so neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYRESERVEDBOOKINGDETAIL: {
          if ("layout/activity_reserved_booking_detail_0".equals(tag)) {
            return new ActivityReservedBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reserved_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGING: {
          if ("layout/activity_ringing_0".equals(tag)) {
            return new ActivityRingingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENINGDETAIL: {
          if ("layout/activity_screening_detail_0".equals(tag)) {
            return new ActivityScreeningDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screening_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTEXPERTISE: {
          if ("layout/activity_select_expertise_0".equals(tag)) {
            return new ActivitySelectExpertiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_expertise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMEDICALCENTER: {
          if ("layout/activity_select_medical_center_0".equals(tag)) {
            return new ActivitySelectMedicalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_medical_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPERSON: {
          if ("layout/activity_select_person_0".equals(tag)) {
            return new ActivitySelectPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSERVICE: {
          if ("layout/activity_select_service_0".equals(tag)) {
            return new ActivitySelectServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDOCTORCOMMENTS: {
          if ("layout/activity_show_doctor_comments_0".equals(tag)) {
            return new ActivityShowDoctorCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_doctor_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHT: {
          if ("layout/activity_weight_0".equals(tag)) {
            return new ActivityWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight is invalid. Received: " + tag);
        }
        // Dialog cases start here and behave exactly like the activity cases. A dialog's root view
        // needs its own tag with the "_0" suffix, just as an activity's does.
        case  LAYOUT_DIALOGADDDISEASE: {
          if ("layout/dialog_add_disease_0".equals(tag)) {
            return new DialogAddDiseaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_disease is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDGLUCOSE: {
          if ("layout/dialog_add_glucose_0".equals(tag)) {
            return new DialogAddGlucoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_glucose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDHEIGHT: {
          if ("layout/dialog_add_height_0".equals(tag)) {
            return new DialogAddHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPRESCRIPTION: {
          if ("layout/dialog_add_prescription_0".equals(tag)) {
            return new DialogAddPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDPRESSURE: {
          if ("layout/dialog_add_pressure_0".equals(tag)) {
            return new DialogAddPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTEST: {
          if ("layout/dialog_add_test_0".equals(tag)) {
            return new DialogAddTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDWEIGHT: {
          if ("layout/dialog_add_weight_0".equals(tag)) {
            return new DialogAddWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOOKINGRESULT: {
          if ("layout/dialog_booking_result_0".equals(tag)) {
            return new DialogBookingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_booking_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELBOOKING: {
          if ("layout/dialog_cancel_booking_0".equals(tag)) {
            return new DialogCancelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTIONLOSS: {
          if ("layout/dialog_connection_loss_0".equals(tag)) {
            return new DialogConnectionLossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connection_loss is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOCTORFILTERSELECTION: {
          if ("layout/dialog_doctor_filter_selection_0".equals(tag)) {
            return new DialogDoctorFilterSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_doctor_filter_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINCREASECREDIT: {
          if ("layout/dialog_increase_credit_0".equals(tag)) {
            return new DialogIncreaseCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_increase_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEHEALTHITEM: {
          if ("layout/dialog_remove_health_item_0".equals(tag)) {
            return new DialogRemoveHealthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_health_item is invalid. Received: " + tag);
        }
        // The literal must match, character for character, the key for the same layout in
        // InnerLayoutIdLookup. If one spelling is changed without the other, getDataBinder accepts
        // a tag that getLayoutId then maps to 0.
        case  LAYOUT_DIALOGRESERVEAGREEMNT: {
          if ("layout/dialog_reserve_agreemnt_0".equals(tag)) {
            return new DialogReserveAgreemntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_agreemnt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCREDITORBANK: {
          if ("layout/dialog_select_credit_or_bank_0".equals(tag)) {
            return new DialogSelectCreditOrBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_credit_or_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTGALLERYORCAMERA: {
          if ("layout/dialog_select_gallery_or_camera_0".equals(tag)) {
            return new DialogSelectGalleryOrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_gallery_or_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWTRANSACTION: {
          if ("layout/dialog_show_transaction_0".equals(tag)) {
            return new DialogShowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_transaction is invalid. Received: " + tag);
        }
        // Tags are compared case-sensitively by String.equals, so "Layout/fragment_select_me_0"
        // would be rejected here.
        case  LAYOUT_FRAGMENTSELECTME: {
          if ("layout/fragment_select_me_0".equals(tag)) {
            return new FragmentSelectMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOTHER: {
          if ("layout/fragment_select_other_0".equals(tag)) {
            return new FragmentSelectOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_other is invalid. Received: " + tag);
        }
        // Row cases follow. The same view checks apply whether the view was inflated for a list
        // item or for a whole screen.
        case  LAYOUT_ROWBLOGPOSTS: {
          if ("layout/row_blog_posts_0".equals(tag)) {
            return new RowBlogPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_blog_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOKINGITEM: {
          if ("layout/row_booking_item_0".equals(tag)) {
            return new RowBookingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_booking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENT: {
          if ("layout/row_comment_0".equals(tag)) {
            return new RowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATE: {
          if ("layout/row_date_0".equals(tag)) {
            return new RowDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISEASEFILEITEM: {
          if ("layout/row_disease_file_item_0".equals(tag)) {
            return new RowDiseaseFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_disease_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCTOR: {
          if ("layout/row_doctor_0".equals(tag)) {
            return new RowDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_doctor is invalid. Received: " + tag);
        }
        // The constant drops the underscores of the layout name, but the tag literal keeps them,
        // because the tag is compared as a whole string.
        case  LAYOUT_ROWDROPDOWNITEMSINGLELINE: {
          if ("layout/row_dropdown_item_single_line_0".equals(tag)) {
            return new RowDropdownItemSingleLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dropdown_item_single_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXPERTISEGROUP: {
          if ("layout/row_expertise_group_0".equals(tag)) {
            return new RowExpertiseGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_expertise_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTER: {
          if ("layout/row_filter_0".equals(tag)) {
            return new RowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFULLCOMMENT: {
          if ("layout/row_full_comment_0".equals(tag)) {
            return new RowFullCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_full_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHDISEASEITEM: {
          if ("layout/row_health_disease_item_0".equals(tag)) {
            return new RowHealthDiseaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_disease_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHGLUCOSEITEM: {
          if ("layout/row_health_glucose_item_0".equals(tag)) {
            return new RowHealthGlucoseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_glucose_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHHEIGHTITEM: {
          if ("layout/row_health_height_item_0".equals(tag)) {
            return new RowHealthHeightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_height_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHPRESSUREITEM: {
          if ("layout/row_health_pressure_item_0".equals(tag)) {
            return new RowHealthPressureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_pressure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHSCREENINGITEM: {
          if ("layout/row_health_screening_item_0".equals(tag)) {
            return new RowHealthScreeningItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_screening_item is invalid. Received: " + tag);
        }
        // row_health_test_detail_item and row_health_test_item are separate cases. Each needs its
        // full tag, so a view tagged "layout/row_health_test_item_0" passed with the detail
        // layout's id throws.
        case  LAYOUT_ROWHEALTHTESTDETAILITEM: {
          if ("layout/row_health_test_detail_item_0".equals(tag)) {
            return new RowHealthTestDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_test_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHTESTITEM: {
          if ("layout/row_health_test_item_0".equals(tag)) {
            return new RowHealthTestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_test_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEALTHWEIGHTITEM: {
          if ("layout/row_health_weight_item_0".equals(tag)) {
            return new RowHealthWeightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_health_weight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEDICALCENTER: {
          if ("layout/row_medical_center_0".equals(tag)) {
            return new RowMedicalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_medical_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRESCRIPTION: {
          if ("layout/row_prescription_0".equals(tag)) {
            return new RowPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRESCRIPTIONDETAIL: {
          if ("layout/row_prescription_detail_0".equals(tag)) {
            return new RowPrescriptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_prescription_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSERVICE: {
          if ("layout/row_service_0".equals(tag)) {
            return new RowServiceBindingImpl(component, view);
          }
          // Example of the error path: key 64 with the tag "layout/row_time_0" throws "The tag for
          // row_service is invalid. Received: layout/row_time_0".
          throw new IllegalArgumentException("The tag for row_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSLIDERBANNER: {
          if ("layout/row_slider_banner_0".equals(tag)) {
            return new RowSliderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_slider_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTIME: {
          if ("layout/row_time_0".equals(tag)) {
            return new RowTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONITEM: {
          if ("layout/row_transaction_item_0".equals(tag)) {
            return new RowTransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVISIT: {
          if ("layout/row_visit_0".equals(tag)) {
            return new RowVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHITEM: {
          if ("layout/view_health_item_0".equals(tag)) {
            return new ViewHealthItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHSUMMARY: {
          if ("layout/view_health_summary_0".equals(tag)) {
            return new ViewHealthSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEIMPORTANTSERVICE: {
          if ("layout/view_home_important_service_0".equals(tag)) {
            return new ViewHomeImportantServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_important_service is invalid. Received: " + tag);
        }
        // view_home_service and view_home_service_updown differ only by a suffix. Because matching
        // is exact, a view tagged for one is never bound as the other.
        case  LAYOUT_VIEWHOMESERVICE: {
          if ("layout/view_home_service_0".equals(tag)) {
            return new ViewHomeServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_service is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESERVICEUPDOWN: {
          if ("layout/view_home_service_updown_0".equals(tag)) {
            return new ViewHomeServiceUpdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_service_updown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEXTBOOKING: {
          if ("layout/view_next_booking_0".equals(tag)) {
            return new ViewNextBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_next_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEXTSCREENING: {
          if ("layout/view_next_screening_0".equals(tag)) {
            return new ViewNextScreeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_next_screening is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRESENDCODE: {
          if ("layout/view_resend_code_0".equals(tag)) {
            return new ViewResendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_resend_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHOWALLCOMMENTS: {
          if ("layout/view_show_all_comments_0".equals(tag)) {
            return new ViewShowAllCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_show_all_comments is invalid. Received: " + tag);
        }
        // view_toolbar is key 79 and view_toolbar_back is key 80. As with the other overlapping
        // names, only the full tag selects between them.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOOLBARBACK: {
          if ("layout/view_toolbar_back_0".equals(tag)) {
            return new ViewToolbarBackBindingImpl(component, view);
          }
          // This is the last case. Any key from 1 to 80 has returned or thrown by this point.
          throw new IllegalArgumentException("The tag for view_toolbar_back is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every stored key has a
    // case that returns or throws.
    return null;
  }

  /**
   * Overload taking an array of root views for a layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same id-to-key step as the single-view overload, with 0 again meaning the
    // layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A null tag on the first view of a known layout throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout whose first view has a tag, control leaves it
      // and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Null is returned for every input that does not throw.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it turns a tag string back into its R.layout
   * id, with 0 for anything unknown. A null tag returns 0 before InnerLayoutIdLookup is touched,
   * so that holder class is not initialized by a null call.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_time_0" gives R.layout.row_time. "layout/row_time", without the suffix,
    // is not a key, so get returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing matters. Returning tmpVal directly for a missing key would
    // unbox null and throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name by looking it up in InnerBrLookup; the first
   * call initializes that holder class. Example: 35 gives "time" and 0 gives "_all". Any number
   * outside 0 to 39 gives null, because SparseArray.get returns null for a missing key and no
   * default is supplied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new instance of the base adapters mapper; the
   * capacity of 1 matches that single entry. It is the only dependency named by this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full name because it has the same simple name as this class,
    // so an import would clash with DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class for the variable names. Java initializes it on first use of sKeys, which
   * happens only in convertBrIdToString, so the table is built lazily and once.
   */
  private static class InnerBrLookup {
    /**
     * The keys run densely from 0 to 39, and the capacity of 40 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Key 0 holds "_all", and keys 1 to 39 follow in alphabetical order of name. Lookups depend
      // only on each key-to-name pair, not on that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "booking");
      sKeys.put(3, "bookingViewModel");
      sKeys.put(4, "citySelectionFieldVisibility");
      sKeys.put(5, "credit");
      sKeys.put(6, "data");
      sKeys.put(7, "description");
      sKeys.put(8, "discount");
      sKeys.put(9, "doctor");
      sKeys.put(10, "doctorLaw");
      sKeys.put(11, "downloadListener");
      sKeys.put(12, "fatherNameFieldVisibility");
      sKeys.put(13, "hint");
      sKeys.put(14, "icon");
      sKeys.put(15, "insurance");
      sKeys.put(16, "isDisabled");
      sKeys.put(17, "isNew");
      // Example: convertBrIdToString(18) returns "listener", while 28 returns "removeListener" and
      // 21 returns "navigationListener". They are three separate keys despite the shared word.
      sKeys.put(18, "listener");
      sKeys.put(19, "medicalCenterLaw");
      sKeys.put(20, "mode");
      sKeys.put(21, "navigationListener");
      sKeys.put(22, "newUser");
      sKeys.put(23, "patient");
      sKeys.put(24, "person");
      // Example: convertBrIdToString(25) returns "prescription" and 26 returns "presenter".
      sKeys.put(25, "prescription");
      sKeys.put(26, "presenter");
      sKeys.put(27, "rating");
      sKeys.put(28, "removeListener");
      sKeys.put(29, "screeningBooking");
      sKeys.put(30, "searchHint");
      sKeys.put(31, "service");
      sKeys.put(32, "serviceLaw");
      sKeys.put(33, "shift");
      sKeys.put(34, "stateSelectionFieldVisibility");
      sKeys.put(35, "time");
      sKeys.put(36, "timer");
      sKeys.put(37, "title");
      sKeys.put(38, "toolbarViewModel");
      // This is the last key, 39. A new variable name needs a new unused key here, and the
      // capacity above would no longer match the entry count.
      sKeys.put(39, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout table, initialized on the first getLayoutId call with a
   * non-null tag. Its keys are the same literals getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The HashMap is keyed by the full tag string, so lookups are exact and case-sensitive, like
     * the equals checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key must equal the tag literal in the matching switch case, so that a tag
      // getDataBinder accepts maps back here to the same R.layout id. Example:
      // "layout/activity_booked_0" gives R.layout.activity_booked, the id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into key 1.
      sKeys.put("layout/activity_booked_0", R.layout.activity_booked);
      sKeys.put("layout/activity_call_connected_0", R.layout.activity_call_connected);
      sKeys.put("layout/activity_call_initiate_0", R.layout.activity_call_initiate);
      sKeys.put("layout/activity_disease_detail_0", R.layout.activity_disease_detail);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_health_documentary_summary_0", R.layout.activity_health_documentary_summary);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_more_test_detail_0", R.layout.activity_more_test_detail);
      sKeys.put("layout/activity_prescription_detail_0", R.layout.activity_prescription_detail);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rating_0", R.layout.activity_rating);
      sKeys.put("layout/activity_reserve_booking_0", R.layout.activity_reserve_booking);
      sKeys.put("layout/activity_reserved_booking_detail_0", R.layout.activity_reserved_booking_detail);
      sKeys.put("layout/activity_ringing_0", R.layout.activity_ringing);
      sKeys.put("layout/activity_screening_detail_0", R.layout.activity_screening_detail);
      sKeys.put("layout/activity_select_expertise_0", R.layout.activity_select_expertise);
      sKeys.put("layout/activity_select_medical_center_0", R.layout.activity_select_medical_center);
      sKeys.put("layout/activity_select_person_0", R.layout.activity_select_person);
      sKeys.put("layout/activity_select_service_0", R.layout.activity_select_service);
      sKeys.put("layout/activity_show_doctor_comments_0", R.layout.activity_show_doctor_comments);
      sKeys.put("layout/activity_verify_0", R.layout.activity_verify);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_weight_0", R.layout.activity_weight);
      sKeys.put("layout/dialog_add_disease_0", R.layout.dialog_add_disease);
      sKeys.put("layout/dialog_add_glucose_0", R.layout.dialog_add_glucose);
      sKeys.put("layout/dialog_add_height_0", R.layout.dialog_add_height);
      sKeys.put("layout/dialog_add_prescription_0", R.layout.dialog_add_prescription);
      sKeys.put("layout/dialog_add_pressure_0", R.layout.dialog_add_pressure);
      sKeys.put("layout/dialog_add_test_0", R.layout.dialog_add_test);
      sKeys.put("layout/dialog_add_weight_0", R.layout.dialog_add_weight);
      sKeys.put("layout/dialog_booking_result_0", R.layout.dialog_booking_result);
      sKeys.put("layout/dialog_cancel_booking_0", R.layout.dialog_cancel_booking);
      sKeys.put("layout/dialog_connection_loss_0", R.layout.dialog_connection_loss);
      sKeys.put("layout/dialog_doctor_filter_selection_0", R.layout.dialog_doctor_filter_selection);
      sKeys.put("layout/dialog_increase_credit_0", R.layout.dialog_increase_credit);
      sKeys.put("layout/dialog_remove_health_item_0", R.layout.dialog_remove_health_item);
      // This key keeps the layout's own spelling, as the constant and the switch case do.
      sKeys.put("layout/dialog_reserve_agreemnt_0", R.layout.dialog_reserve_agreemnt);
      sKeys.put("layout/dialog_select_credit_or_bank_0", R.layout.dialog_select_credit_or_bank);
      sKeys.put("layout/dialog_select_gallery_or_camera_0", R.layout.dialog_select_gallery_or_camera);
      sKeys.put("layout/dialog_show_transaction_0", R.layout.dialog_show_transaction);
      sKeys.put("layout/fragment_select_me_0", R.layout.fragment_select_me);
      sKeys.put("layout/fragment_select_other_0", R.layout.fragment_select_other);
      sKeys.put("layout/row_blog_posts_0", R.layout.row_blog_posts);
      sKeys.put("layout/row_booking_item_0", R.layout.row_booking_item);
      sKeys.put("layout/row_comment_0", R.layout.row_comment);
      sKeys.put("layout/row_date_0", R.layout.row_date);
      sKeys.put("layout/row_disease_file_item_0", R.layout.row_disease_file_item);
      sKeys.put("layout/row_doctor_0", R.layout.row_doctor);
      sKeys.put("layout/row_dropdown_item_single_line_0", R.layout.row_dropdown_item_single_line);
      sKeys.put("layout/row_expertise_group_0", R.layout.row_expertise_group);
      sKeys.put("layout/row_filter_0", R.layout.row_filter);
      sKeys.put("layout/row_full_comment_0", R.layout.row_full_comment);
      sKeys.put("layout/row_health_disease_item_0", R.layout.row_health_disease_item);
      sKeys.put("layout/row_health_glucose_item_0", R.layout.row_health_glucose_item);
      sKeys.put("layout/row_health_height_item_0", R.layout.row_health_height_item);
      sKeys.put("layout/row_health_pressure_item_0", R.layout.row_health_pressure_item);
      sKeys.put("layout/row_health_screening_item_0", R.layout.row_health_screening_item);
      sKeys.put("layout/row_health_test_detail_item_0", R.layout.row_health_test_detail_item);
      sKeys.put("layout/row_health_test_item_0", R.layout.row_health_test_item);
      sKeys.put("layout/row_health_weight_item_0", R.layout.row_health_weight_item);
      sKeys.put("layout/row_medical_center_0", R.layout.row_medical_center);
      sKeys.put("layout/row_prescription_0", R.layout.row_prescription);
      sKeys.put("layout/row_prescription_detail_0", R.layout.row_prescription_detail);
      sKeys.put("layout/row_service_0", R.layout.row_service);
      sKeys.put("layout/row_slider_banner_0", R.layout.row_slider_banner);
      sKeys.put("layout/row_time_0", R.layout.row_time);
      sKeys.put("layout/row_transaction_item_0", R.layout.row_transaction_item);
      sKeys.put("layout/row_visit_0", R.layout.row_visit);
      sKeys.put("layout/view_health_item_0", R.layout.view_health_item);
      sKeys.put("layout/view_health_summary_0", R.layout.view_health_summary);
      sKeys.put("layout/view_home_important_service_0", R.layout.view_home_important_service);
      sKeys.put("layout/view_home_service_0", R.layout.view_home_service);
      sKeys.put("layout/view_home_service_updown_0", R.layout.view_home_service_updown);
      sKeys.put("layout/view_next_booking_0", R.layout.view_next_booking);
      sKeys.put("layout/view_next_screening_0", R.layout.view_next_screening);
      sKeys.put("layout/view_resend_code_0", R.layout.view_resend_code);
      sKeys.put("layout/view_search_0", R.layout.view_search);
      sKeys.put("layout/view_show_all_comments_0", R.layout.view_show_all_comments);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      // This is the last entry. The table now holds 80 tags, one per private layout key, so every
      // tag accepted by getDataBinder has a reverse entry.
      sKeys.put("layout/view_toolbar_back_0", R.layout.view_toolbar_back);
    }
  }
}
