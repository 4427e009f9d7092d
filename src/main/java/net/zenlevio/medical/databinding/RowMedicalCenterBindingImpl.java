/*
 * Concrete binding for the medical center row. It tracks changes in a two-bit mask and, on rebind,
 * derives an image id, a rating text and a comment-count text from the record. It hands these,
 * with the whole record for the name, to project binding adapters. setData sets bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2 for a full refresh. executeBindings takes and
 * clears the mask under the lock before touching any view.
 */
package net.zenlevio.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zenlevio.medical.BR;
import net.zenlevio.medical.R;
import net.miridex.medical.di.BindingAdaptersKt;

public class RowMedicalCenterBindingImpl extends RowMedicalCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgStar carries no binding tag, so it is mapped by id into slot 5 of the six-slot
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgStar, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowMedicalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the CardView root, 1 the image, 2 the name, 3 the rating, 4 the count and 5 the
        // star found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMedicalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.imgMedicalCenter.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        this.txtMedicalCenterName.setTag("MQ");
        this.txtRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction fills every
                // bound view.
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
        // Any other id returns false and leaves the record unchanged.
        if (BR.data == variableId) {
            setData((net.miridex.medical.model.MedicalCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable net.miridex.medical.model.MedicalCenter Data) {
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
            // A setData call that arrives after this snapshot sets a new bit and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataMedicalCenterIDSafeUnboxDataMedicalCenterID = 0;
        java.lang.Double dataRatingValue = null;
        java.lang.Integer dataMedicalCenterID = null;
        java.lang.Integer dataRatingCount = null;
        java.lang.String txtRateAndroidStringRatingDataRatingValue = null;
        java.lang.String txtCountAndroidStringCountCommentsDataRatingCount = null;
        net.miridex.medical.model.MedicalCenter data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all three values null, so the id unboxes to 0 and both
                // format strings get a null argument.
                if (data != null) {
                    // read data.medicalCenterID
                    dataMedicalCenterID = data.getMedicalCenterID();
                    // read data.ratingValue
                    dataRatingValue = data.getRatingValue();
                    // read data.ratingCount
                    dataRatingCount = data.getRatingCount();
                }


                // read data.medicalCenterID == null ? 0 : data.medicalCenterID
                dataMedicalCenterIDSafeUnboxDataMedicalCenterID = androidx.databinding.ViewDataBinding.safeUnbox(dataMedicalCenterID);
                // read (@string/rating, data.ratingValue)
                txtRateAndroidStringRatingDataRatingValue = (txtRate.getResources().getString(R.string.rating, dataRatingValue));
                // read (@string/count_comments, data.ratingCount)
                txtCountAndroidStringCountCommentsDataRatingCount = (txtCount.getResources().getString(R.string.count_comments, dataRatingCount));
        }
        // A new record and a full invalidation both match this mask, so all four views update
        // together. Example: id 12, rating 4.5 and 30 ratings send 12 to setMedicalCenterImage,
        // and send R.string.rating with 4.5 and R.string.count_comments with 30 to
        // setTranslatedText.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setMedicalCenterImage(this.imgMedicalCenter, dataMedicalCenterIDSafeUnboxDataMedicalCenterID);
            BindingAdaptersKt.setTranslatedText(this.txtCount, txtCountAndroidStringCountCommentsDataRatingCount);
            // The name adapter gets the whole record, which may be null, rather than one field.
            BindingAdaptersKt.setMedicalCenterName(this.txtMedicalCenterName, data);
            BindingAdaptersKt.setTranslatedText(this.txtRate, txtRateAndroidStringRatingDataRatingValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
