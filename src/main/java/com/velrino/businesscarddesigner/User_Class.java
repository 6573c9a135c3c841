/*
 * Plain holder for one user record, with one getter and setter per column and no checks. A field
 * stays null until its setter is called, and any value, null included, is stored as given.
 */
package com.velrino.businesscarddesigner;

/**
 * One CardUser row as User_Database reads it; every column is kept as a String.
 */
public class User_Class {
    String Id;
    String Logo;
    String Company_Name;
    String Full_Name;
    String Slogan;
    String Job_Title;
    /**
     * As Strings, phone numbers keep leading zeros and a leading plus sign, which a numeric type
     * would drop.
     */
    String Home_No;
    String Mobile;
    String Email;
    String Address;
    String Website;
    String Facebook;
    String Twitter;
    String Skype;

    /**
     * Returns null if setId was never called, like every getter here.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getLogo() {
        return Logo;
    }

    /**
     * Takes any string unchanged. Nothing here checks that it names a real image.
     */
    public void setLogo(String logo) {
        Logo = logo;
    }

    public String getCompany_Name() {
        return Company_Name;
    }

    public void setCompany_Name(String company_Name) {
        Company_Name = company_Name;
    }

    public String getFull_Name() {
        return Full_Name;
    }

    public void setFull_Name(String full_Name) {
        Full_Name = full_Name;
    }

    public String getSlogan() {
        return Slogan;
    }

    public void setSlogan(String slogan) {
        Slogan = slogan;
    }

    public String getJob_Title() {
        return Job_Title;
    }

    public void setJob_Title(String job_Title) {
        Job_Title = job_Title;
    }

    public String getHome_No() {
        return Home_No;
    }

    public void setHome_No(String home_No) {
        Home_No = home_No;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getFacebook() {
        return Facebook;
    }

    public void setFacebook(String facebook) {
        Facebook = facebook;
    }

    public String getTwitter() {
        return Twitter;
    }

    public void setTwitter(String twitter) {
        Twitter = twitter;
    }

    public String getSkype() {
        return Skype;
    }

    public void setSkype(String skype) {
        Skype = skype;
    }
}
