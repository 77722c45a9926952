/*
 * Represents a contract both as a Room row in contracts, linked to a vehicle row through
 * vehicleId, and as an Android Parcelable that carries its dealer along. The Parcel constructor
 * and writeToParcel share one field order that must stay in step. isSame matches two contracts by
 * code and number, equals adds vehicleId on top of isSame, and hashCode mixes those same three
 * values so equal contracts hash alike. Room ignores vehicle and dealer, so both must be attached
 * after loading, and only dealer travels in a parcel.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import timber.log.Timber;

/**
 * Deleting the referenced vehicle, or changing its id, cascades to the contracts that point at it
 * through vehicleId.
 */
@Entity(foreignKeys = @ForeignKey(
        entity = Vehicle.class,
        parentColumns = "id",
        childColumns = "vehicleId",
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE),
        tableName = "contracts")
public class Contract implements Parcelable {

    /**
     * Holds the same text as the ColumnInfo name on contractNumber, so the two must change
     * together.
     */
    public static final String COLUMN_CONTRACT_NUMBER_PK = "contractNumber";

    public Contract() {}

    /**
     * Reads fields in writeToParcel order. The vehicle is never written, so a contract rebuilt
     * from a parcel has a null vehicle even when the sender had one. The booleans come back true
     * for any non-zero byte.
     */
    public Contract(Parcel in) {
        contractNumber = in.readInt();
        contractCode = in.readString();
        chassisNumber = in.readString();
        term = in.readString();
        validFrom = in.readLong();
        validTo = in.readLong();
        officer = in.readString();
        dateOfSale = in.readLong();
        modificationDate = in.readLong();
        documentUrl = in.readString();
        vehicleId = in.readInt();
        // The dealer sits between vehicleId and dealerId because that is where writeToParcel puts
        // it, and a null dealer round-trips as null.
        dealer = in.readParcelable(CarDealer.class.getClassLoader());
        dealerId = in.readInt();
        productLogo = in.readString();
        externalId = in.readString();
        roadAssistance = in.readString();
        hasPremiumClub = in.readByte() != 0x00;
        isDeleted = in.readByte() != 0x00;
    }

    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };

    @PrimaryKey
    @ColumnInfo(name = "contractNumber")
    public int contractNumber;
    public String contractCode;
    public String chassisNumber;
    public String term;
    /**
     * validFrom, validTo, dateOfSale and modificationDate are primitive longs, stored and
     * parcelled unchanged, so an unset value is 0 rather than null.
     */
    public long validFrom;
    public long validTo;
    public String officer;
    public long dateOfSale;
    public long modificationDate;
    public String documentUrl;
    /**
     * vehicleId is the foreign-key column. dealerId is stored too, but no foreign key is declared
     * for it, so Room does not tie it to a dealer row.
     */
    public int vehicleId;
    public int dealerId;
    public String productLogo;
    public String externalId;
    public String roadAssistance;
    public boolean hasPremiumClub;
    public boolean isDeleted;

    /**
     * Room does not store these objects. The dealer is written to parcels, but the vehicle is not.
     */
    @Ignore
    public Vehicle vehicle;

    @Ignore
    public CarDealer dealer;

    public int getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public String getOfficer() {
        return officer;
    }

    public void setOfficer(String officer) {
        this.officer = officer;
    }

    public long getDateOfSale() {
        return dateOfSale;
    }

    public void setDateOfSale(long dateOfSale) {
        this.dateOfSale = dateOfSale;
    }

    public long getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(long modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public CarDealer getDealer() {
        return dealer;
    }

    public void setDealer(CarDealer dealer) {
        this.dealer = dealer;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getRoadAssistance() {
        return roadAssistance;
    }

    public void setRoadAssistance(String roadAssistance) {
        this.roadAssistance = roadAssistance;
    }

    public boolean isHasPremiumClub() {
        return hasPremiumClub;
    }

    public void setHasPremiumClub(boolean hasPremiumClub) {
        this.hasPremiumClub = hasPremiumClub;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Field order here defines the parcel layout the Parcel constructor expects; add a new field
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contractNumber);
        dest.writeString(contractCode);
        dest.writeString(chassisNumber);
        dest.writeString(term);
        dest.writeLong(validFrom);
        dest.writeLong(validTo);
        dest.writeString(officer);
        dest.writeLong(dateOfSale);
        dest.writeLong(modificationDate);
        dest.writeString(documentUrl);
        dest.writeInt(vehicleId);
        dest.writeParcelable(dealer, flags);
        dest.writeInt(dealerId);
        dest.writeString(productLogo);
        dest.writeString(externalId);
        dest.writeString(roadAssistance);
        dest.writeByte((byte) (hasPremiumClub ? 0x01 : 0x00));
        dest.writeByte((byte) (isDeleted ? 0x01 : 0x00));
    }

    /**
     * Matches contracts by contractNumber and by contractCode, which is compared null-safely so
     * two null codes count as equal. vehicleId is not checked, and a null argument gives false.
     * Being final, this rule cannot be changed by subclasses.
     */
    public final boolean isSame(Contract other) {

        if (other == null) {
            return false;
        }

        return TextUtils.equals(this.getContractCode(), other.getContractCode()) && this.getContractNumber() == other.getContractNumber();
    }

    /**
     * Logs a debug line, then requires isSame plus an equal vehicleId. Example: two contracts
     * numbered 2 with code A, one on vehicle 7 and one on vehicle 8, pass isSame but are not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        Timber.d("Checking contract equality");
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Contract)) {
            return false;
        }

        Contract other = (Contract) obj;
        return this.isSame(other) && this.vehicleId == other.vehicleId;
    }

    /**
     * Computes contractNumber * 961 plus vehicleId and the contractCode hash, wrapping on int
     * overflow. Example: contractNumber 2, vehicleId 7, with contractCode null, gives
     * 1922 + 7 = 1929.
     */
    @Override
    public int hashCode() {
        // Mixes only contractNumber, vehicleId and contractCode, all of which equals compares, so
        // equal contracts always get equal hashes.
        int prime = 31;
        int result = this.contractNumber * prime * prime;
        result = result + this.vehicleId;
        result = result + ((null == contractCode) ? 0 : contractCode.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
