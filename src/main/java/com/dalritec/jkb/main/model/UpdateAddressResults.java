package com.dalritec.jkb.main.model;

/**
 * Request body of an address change: a new address's fields plus the address id (sent as JSON,
 * field names are the keys).
 */
public class UpdateAddressResults extends SaveAddressResults {

    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
