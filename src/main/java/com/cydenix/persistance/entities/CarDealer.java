/*
 * Models a dealer three ways at once: as a Room row in car_dealers, as a JSON object mapped by
 * Gson, and as an Android Parcelable. Room stores the scalar columns plus the embedded rating.
 * Address, images and work days are ignored by Room, so they must be loaded or attached
 * separately, and addressId is the only stored link to the address row. The Parcel constructor and
 * writeToParcel form one wire format and must list fields in exactly the same order, with a
 * leading flag byte before each nullable number. Equality and hashing depend only on partnerId,
 * companyNumber and dealerNumber, not on the primary key.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Deleting or re-keying the referenced address row cascades to this table, so removing an Address
 * also removes every dealer whose address_id points at it.
 */
@Entity(foreignKeys = @ForeignKey(
        entity = Address.class,
        parentColumns = "id",
        childColumns = "address_id",
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE),
        tableName = "car_dealers")

public class CarDealer implements Parcelable {

    /**
     * Room and Gson can build an instance through this constructor before filling its fields.
     * Field initializers still run, so isFavorite and isFromContract start as false and the lists
     * start as null.
     */
    public CarDealer() {
    }

    /**
     * Rebuilds a dealer by reading values in the exact order writeToParcel wrote them. Reading one
     * value too many or too few shifts every later field. Each nullable number is preceded by a
     * flag byte: 0 means null and nothing more is read for that field, while any other value means
     * the number follows.
     */
    public CarDealer(Parcel in) {
        dealerId = in.readInt();
        byte tmpIsFavorite = in.readByte();
        // Decodes the tri-state byte: 0 restores null, 1 gives true and any other value gives
        // false. This way a null flag round-trips instead of collapsing to false.
        isFavorite = tmpIsFavorite == 0 ? null : tmpIsFavorite == 1;
        byte tmpIsFromContract = in.readByte();
        isFromContract = tmpIsFromContract == 0 ? null : tmpIsFromContract == 1;
        // Example: a parcel holding flag 1 followed by a long restores that long as
        // lastReviewDate; flag 0 leaves it null and consumes only the flag.
        if (in.readByte() == 0) {
            lastReviewDate = null;
        } else {
            lastReviewDate = in.readLong();
        }
        if (in.readByte() == 0) {
            contractNumber = null;
        } else {
            contractNumber = in.readInt();
        }
        image = in.readString();
        // writeParcelable records a null address too, so a dealer sent without an address comes
        // back with a null address. The Address class loader lets the nested type be resolved.
        address = in.readParcelable(Address.class.getClassLoader());
        if (in.readByte() == 0) {
            companyNumber = null;
        } else {
            companyNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            tenantId = null;
        } else {
            tenantId = in.readInt();
        }
        name = in.readString();
        logo = in.readString();
        telephone = in.readString();
        partnerId = in.readString();
        if (in.readByte() == 0) {
            dealerNumber = null;
        } else {
            dealerNumber = in.readInt();
        }
        telefax = in.readString();
        email = in.readString();
        facebookUrl = in.readString();
        facebookPageId = in.readString();
        instagramUrl = in.readString();
        autoscoutUrl = in.readString();
        lang = in.readString();
        webUrl = in.readString();
        ebayUrl = in.readString();
        instagramUserName = in.readString();
        accidentNumber = in.readString();
        teamUrl = in.readString();
        saleMarketUrl = in.readString();
        usedCarSalesUrl = in.readString();
        appointmentLink = in.readString();
        appointmentEmail = in.readString();
        // A list written as null by writeTypedList comes back as null here rather than as an empty
        // list, matching the null initial values of images and workDays.
        images = in.createTypedArrayList(Image.CREATOR);
        workDays = in.createTypedArrayList(WorkDay.CREATOR);
        // addressId is declared among the earlier fields but read near the end, because its
        // position must match writeToParcel, not the declaration order.
        addressId = in.readLong();
        rating = in.readParcelable(Rating.class.getClassLoader());
    }

    /**
     * Factory the platform uses to rebuild dealers from parcels, either one at a time or as
     * arrays.
     */
    public static final Creator<CarDealer> CREATOR = new Creator<CarDealer>() {
        @Override
        public CarDealer createFromParcel(Parcel in) {
            return new CarDealer(in);
        }

        @Override
        public CarDealer[] newArray(int size) {
            return new CarDealer[size];
        }
    };

    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("shopId")
    public int dealerId;
    /**
     * Both flags are boxed Booleans so they can hold null. They start as false, but the Parcel
     * constructor sets them to null when their flag byte is 0.
     */
    public Boolean isFavorite = false;
    public Boolean isFromContract = false;
    @ColumnInfo(name = "lastReviewDate")
    public Long lastReviewDate;
    public Integer contractNumber;
    @Expose
    @SerializedName("image")
    public String image;

    /**
     * Ignored by Room, so a dealer loaded from the table has a null address until one is set. Only
     * addressId is stored, and the shown code never derives it from this object.
     */
    @Expose
    @SerializedName("address")
    @Ignore
    public Address address;

    @Expose
    @SerializedName("companyNumber")
    public Integer companyNumber = null;
    @Expose
    @SerializedName("tenantId")
    public Integer tenantId = null;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("telephone")
    public String telephone;
    @Expose
    @ColumnInfo(name = "partner_id")
    @SerializedName("partnerId")
    public String partnerId;
    @Expose
    @SerializedName("dealerNumber")
    public Integer dealerNumber = null;
    @Expose
    @SerializedName("telefax")
    public String telefax;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("facebookUrl")
    public String facebookUrl;
    @Expose
    @SerializedName("facebookPageId")
    public String facebookPageId;
    @Expose
    @SerializedName("instagramUrl")
    public String instagramUrl;
    /**
     * Gson maps this field from a differently spelled key. The same holds for teamUrl, which is
     * filled from contactUrl, and for the snake_case keys below, so the keys must follow the JSON
     * while the field names stay free.
     */
    @Expose
    @SerializedName("autoscout24Url")
    public String autoscoutUrl;
    @Expose
    @SerializedName("lang")
    public String lang;
    @Expose
    @SerializedName("webUrl")
    public String webUrl;
    @Expose
    @SerializedName("ebayUrl")
    public String ebayUrl;
    @Expose
    @SerializedName("instagramUsername")
    public String instagramUserName;
    @Expose
    @SerializedName("accident_number")
    public String accidentNumber;
    @Expose
    @SerializedName("contactUrl")
    public String teamUrl;
    @Expose
    @SerializedName("sale_market")
    public String saleMarketUrl;
    @Expose
    @SerializedName("used_car_sales")
    public String usedCarSalesUrl;
    @Expose
    @SerializedName("link_to_appointment")
    public String appointmentLink;
    @Expose
    @SerializedName("email_address_appointment")
    public String appointmentEmail;

    /**
     * Foreign-key column matched against the Address id. Room keeps this column but not the
     * address object. As a primitive long it is 0 when unset.
     */
    @ColumnInfo(name = "address_id")
    public long addressId;

    /**
     * Embedded, so the fields of Rating are stored as extra columns of car_dealers rather than in
     * a separate table.
     */
    @Embedded
    @Expose
    @SerializedName("rating")
    public Rating rating;

    /**
     * Both lists are ignored by Room and exist only in JSON and in parcels. They stay null when
     * the JSON omits them.
     */
    @Expose
    @SerializedName("images")
    @Ignore
    public List<Image> images = null;
    @Expose
    @SerializedName("workingHours")
    @Ignore
    public List<WorkDay> workDays = null;

    /**
     * Writes fields in the order the Parcel constructor reads them; a field added here must be
     * read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dealerId);
        // Encodes null as 0, true as 1 and false as 2, so the reader can tell null apart from
        // false.
        dest.writeByte((byte) (isFavorite == null ? 0 : isFavorite ? 1 : 2));
        dest.writeByte((byte) (isFromContract == null ? 0 : isFromContract ? 1 : 2));
        // Writes a flag byte before each nullable number so the reader knows whether a value
        // follows. The same pattern repeats for contractNumber, companyNumber, tenantId and
        // dealerNumber.
        if (lastReviewDate == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(lastReviewDate);
        }
        if (contractNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(contractNumber);
        }
        dest.writeString(image);
        // The flags argument is passed on so nested parcelables are written under the same write
        // flags as this dealer.
        dest.writeParcelable(address, flags);
        if (companyNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(companyNumber);
        }
        if (tenantId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(tenantId);
        }
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(telephone);
        dest.writeString(partnerId);
        if (dealerNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(dealerNumber);
        }
        dest.writeString(telefax);
        dest.writeString(email);
        dest.writeString(facebookUrl);
        dest.writeString(facebookPageId);
        dest.writeString(instagramUrl);
        dest.writeString(autoscoutUrl);
        dest.writeString(lang);
        dest.writeString(webUrl);
        dest.writeString(ebayUrl);
        dest.writeString(instagramUserName);
        dest.writeString(accidentNumber);
        dest.writeString(teamUrl);
        dest.writeString(saleMarketUrl);
        dest.writeString(usedCarSalesUrl);
        dest.writeString(appointmentLink);
        dest.writeString(appointmentEmail);
        dest.writeTypedList(images);
        dest.writeTypedList(workDays);
        dest.writeLong(addressId);
        dest.writeParcelable(rating, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Logs a debug line on each call. Two dealers are then equal when partnerId, companyNumber and
     * dealerNumber all match, with null matching null; dealerId, name and every other field are
     * ignored. Example: dealers with ids 1 and 2 but the same three values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        Timber.d("Checking carDealer equality");
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CarDealer)) {
            return false;
        }
        return Objects.equals(partnerId, ((CarDealer) obj).partnerId) &&
                Objects.equals(companyNumber, ((CarDealer) obj).companyNumber) &&
                Objects.equals(dealerNumber, ((CarDealer) obj).dealerNumber);

    }

    /**
     * Computes the hash of partnerId * 961 plus companyNumber * 31 plus dealerNumber, wrapping on
     * int overflow. Example: partnerId null, companyNumber 3 and dealerNumber 5 give 3 * 31 + 5 =
     * 98.
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal dealers always share a hash, which
        // HashSet and HashMap rely on.
        int prime = 31;
        int result = ((null == partnerId) ? 0 : partnerId.hashCode()) * prime * prime;
        result = result + ((null == companyNumber) ? 0 : companyNumber) * prime;
        result = result + ((null == dealerNumber) ? 0 : dealerNumber);
        return result;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public Boolean getFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public Boolean getFromContract() {
        return isFromContract;
    }

    public void setFromContract(Boolean fromContract) {
        isFromContract = fromContract;
    }

    public Long getLastReviewDate() {
        return lastReviewDate;
    }

    public void setLastReviewDate(Long lastReviewDate) {
        this.lastReviewDate = lastReviewDate;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public Integer getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(Integer dealerNumber) {
        this.dealerNumber = dealerNumber;
    }

    public String getTelefax() {
        return telefax;
    }

    public void setTelefax(String telefax) {
        this.telefax = telefax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getFacebookPageId() {
        return facebookPageId;
    }

    public void setFacebookPageId(String facebookPageId) {
        this.facebookPageId = facebookPageId;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getAutoscoutUrl() {
        return autoscoutUrl;
    }

    public void setAutoscoutUrl(String autoscoutUrl) {
        this.autoscoutUrl = autoscoutUrl;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getInstagramUserName() {
        return instagramUserName;
    }

    public void setInstagramUserName(String instagramUserName) {
        this.instagramUserName = instagramUserName;
    }

    public String getAccidentNumber() {
        return accidentNumber;
    }

    public void setAccidentNumber(String accidentNumber) {
        this.accidentNumber = accidentNumber;
    }

    public String getAppointmentLink() {
        return appointmentLink;
    }

    public void setAppointmentLink(String appointmentLink) {
        this.appointmentLink = appointmentLink;
    }

    public String getEbayUrl() {
        return ebayUrl;
    }

    public void setEbayUrl(String ebayUrl) {
        this.ebayUrl = ebayUrl;
    }

    public Rating getRating() {
        return rating;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }

    public void setWorkDays(List<WorkDay> workDays) {
        this.workDays = workDays;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setTeamUrl(String teamUrl) {
        this.teamUrl = teamUrl;
    }

    public String getTeamUrl() {
        return teamUrl;
    }

    public void setSaleMarketUrl(String saleMarketUrl) {
        this.saleMarketUrl = saleMarketUrl;
    }

    public String getSaleMarketUrl() {
        return saleMarketUrl;
    }


    public String getUsedCarSalesUrl() {
        return usedCarSalesUrl;
    }

    public void setUsedCarSalesUrl(String usedCarSales) {
        usedCarSalesUrl = usedCarSales;
    }

    public String getAppointmentEmail() {
        return appointmentEmail;
    }

    public void setAppointmentEmail(String emailAppointmentAddress) {
        this.appointmentEmail = emailAppointmentAddress;
    }

    /**
     * Omits dealerId, addressId and teamUrl, and prints usedCarSalesUrl under the label
     * usedCardsLink and saleMarketUrl under salesMarketLink, so search logs by those labels.
     * Address, rating and the lists print through their own toString.
     */
    @Override
    public String toString() {
        return "CarDealer{" +
                "isFavorite=" + isFavorite +
                ", isFromContract=" + isFromContract +
                ", lastReviewDate=" + lastReviewDate +
                ", contractNumber=" + contractNumber +
                ", image='" + image + '\'' +
                ", address=" + address +
                ", companyNumber=" + companyNumber +
                ", tenantId=" + tenantId +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", telephone='" + telephone + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", dealerNumber=" + dealerNumber +
                ", telefax='" + telefax + '\'' +
                ", email='" + email + '\'' +
                ", facebookUrl='" + facebookUrl + '\'' +
                ", facebookPageId='" + facebookPageId + '\'' +
                ", instagramUrl='" + instagramUrl + '\'' +
                ", autoscoutUrl='" + autoscoutUrl + '\'' +
                ", lang='" + lang + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", instagramUserName='" + instagramUserName + '\'' +
                ", accidentNumber='" + accidentNumber + '\'' +
                ", appointmentLink='" + appointmentLink + '\'' +
                ", appointmentEmail='" + appointmentEmail + '\'' +
                ", ebayUrl='" + ebayUrl + '\'' +
                ", rating=" + rating +
                ", images=" + images +
                ", workDays=" + workDays +
                ", usedCardsLink=" + usedCarSalesUrl +
                ", salesMarketLink=" + saleMarketUrl +
                '}';
    }
}
