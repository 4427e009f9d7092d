/*
 * Fills a comment row from a Comment: commenter name, comment text, a description built from
 * service title and shift date, and a state label with its own text and background colors. setData
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under lock, reads
 * every field from the Comment when it is non-null, and resolves both color resources against the
 * root view's context. It then pushes all values in one block. Every view is refreshed together,
 * because the two bits share the single mask 0x3.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.zenlevio.medical.BR;

public class RowFullCommentBindingImpl extends RowFullCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowFullCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are the root layout plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFullCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as comment 4, description 3, name 1 and state 2. The argument order follows
        // the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtComment.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);
        this.txtState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.Comment Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // getColor(getRoot().getContext(), data.getCommentSuggestionStateTextColor())
        int dataGetCommentSuggestionStateTextColorGetColorGetRootContextDataGetCommentSuggestionStateTextColor = 0;
        // data.commentSuggestionStateBackgroundColor
        int dataCommentSuggestionStateBackgroundColor = 0;
        // txtDescription.getResources()virtual method#getString(int, java.lang.Object...)
        java.lang.String txtDescriptionGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataServiceTitleDataShiftPersianDateCharSequenceCommentServiceTitleInt = null;
        // getRoot().getContext()
        android.content.Context getRootContext = null;
        // getColor(getRoot().getContext(), data.getCommentSuggestionStateBackgroundColor())
        int dataGetCommentSuggestionStateBackgroundColorGetColorGetRootContextDataGetCommentSuggestionStateBackgroundColor = 0;
        // data.fname
        java.lang.String dataFname = null;
        // data.commentString
        java.lang.String dataCommentString = null;
        // data
        net.miridex.medical.model.Comment data = mData;
        // data.serviceTitle
        java.lang.String dataServiceTitle = null;
        // data.shiftPersianDate
        java.lang.String dataShiftPersianDate = null;
        // data != null
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // This variable first holds the text-color resource id from the Comment and is
                // later overwritten with the resolved color value.
                dataGetCommentSuggestionStateTextColorGetColorGetRootContextDataGetCommentSuggestionStateTextColor = data.getCommentSuggestionStateTextColor();
                dataServiceTitle = data.getServiceTitle();
                dataFname = data.getFname();
                dataShiftPersianDate = data.getShiftPersianDate();
                // The background color is also a resource id at this point; it is resolved further
                // down.
                dataCommentSuggestionStateBackgroundColor = data.getCommentSuggestionStateBackgroundColor();
                dataCommentString = data.getCommentString();
            }

                // read getColor(getRoot().getContext(), data.getCommentSuggestionStateTextColor())
                dataGetCommentSuggestionStateTextColorGetColorGetRootContextDataGetCommentSuggestionStateTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dataGetCommentSuggestionStateTextColorGetColorGetRootContextDataGetCommentSuggestionStateTextColor);
                // Formats comment_service_title with two arguments, the service title first and
                // the shift date second.
                txtDescriptionGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataServiceTitleDataShiftPersianDateCharSequenceCommentServiceTitleInt = ((this.txtDescription.getResources()).getString(net.zenlevio.medical.R.string.comment_service_title, dataServiceTitle, dataShiftPersianDate));
                // read getRoot().getContext()
                getRootContext = getRoot().getContext();
                // read getColor(getRoot().getContext(), data.getCommentSuggestionStateBackgroundColor())
                dataGetCommentSuggestionStateBackgroundColorGetColorGetRootContextDataGetCommentSuggestionStateBackgroundColor = androidx.core.content.ContextCompat.getColor(getRootContext, dataCommentSuggestionStateBackgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtComment, dataCommentString);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtDescription, txtDescriptionGetResourcesVirtualMethodGetStringIntJavaLangObjectArrayDataServiceTitleDataShiftPersianDateCharSequenceCommentServiceTitleInt);
            net.miridex.medical.di.BindingAdaptersKt.setTranslatedText(this.txtName, dataFname);
            // setCommentRecommendationText receives the whole Comment, which may be null, rather
            // than a single field.
            net.miridex.medical.di.BindingAdaptersKt.setCommentRecommendationText(this.txtState, data);
            // The resolved text color is applied directly to the state view, with no adapter.
            this.txtState.setTextColor(dataGetCommentSuggestionStateTextColorGetColorGetRootContextDataGetCommentSuggestionStateTextColor);
            // View.setBackgroundTintList exists only from API 21. On older devices the state label
            // keeps its layout background.
            if(getBuildSdkInt() >= 21) {

                // Converters wraps the single resolved color in a ColorStateList, so the tint is
                // the same in every view state.
                this.txtState.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dataGetCommentSuggestionStateBackgroundColorGetColorGetRootContextDataGetCommentSuggestionStateBackgroundColor));
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
