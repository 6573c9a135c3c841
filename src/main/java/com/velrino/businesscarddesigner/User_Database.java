/*
 * Stores business-card user records in one SQLite table and maps rows to User_Class objects.
 * onCreate builds the CardUser table the first time the database is opened. insertdata and
 * UpdateUserTmp write all thirteen text columns through bound parameters, so a null argument is
 * stored as the text "null". The two list methods turn cursor rows into User_Class objects, and
 * Delete removes one row by Id. The read, update and delete methods each close the handle they
 * opened, so every call works on its own handle.
 */
package com.velrino.businesscarddesigner;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Owns creation of the CardUser table and every query against it; callers only ever see plain
 * strings and User_Class objects.
 */
public class User_Database extends SQLiteOpenHelper {
    public User_Database(Context context) {
        // The database file name and version 1 are fixed here. Renaming the file would open a new,
        // empty database. Raising the version would call onUpgrade, which leaves the schema as it
        // is.
        super(context, "Busuness Card User", null, 1);

    }

    public void onCreate(SQLiteDatabase db) {
        // Id is the only non-text column, and AUTOINCREMENT keeps deleted Ids from being handed
        // out again. Logo holds a string that the form screen parses as a content Uri.
        db.execSQL("create table CardUser (Id integer primary key AUTOINCREMENT, Company_Name text,Full_Name text,Slogan text,Job_Title text,Home_No text,Mobile text,Email text,Address text,Website text,Facebook text,Twitter text,Skype text,Logo text)");

    }

    /**
     * Empty: a version bump changes nothing, so any schema change needs code here.
     */
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

    }

    /**
     * The caller never learns whether the insert worked, because any exception is printed and
     * swallowed. Unlike the other write methods, this one leaves its handle open.
     */
    public void insertdata(String Company_Name, String Full_Name, String Slogan, String Job_Title, String Home_No, String Mobile, String Email,
                           String Address, String Website, String Facebook, String Twitter, String Skype, String Logo)
    {
        try
        {
            SQLiteDatabase  db = getWritableDatabase();
            // The column list and the thirteen placeholders must keep the same order as the
            // argument array below.
            String query = "insert into CardUser (Company_Name,Full_Name,Slogan,Job_Title,Home_No,Mobile,Email,Address,Website,Facebook,Twitter,Skype,Logo) values (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // String.valueOf keeps null values stored as the text "null"
            db.execSQL(query, new Object[]{String.valueOf(Company_Name), String.valueOf(Full_Name), String.valueOf(Slogan),
                    String.valueOf(Job_Title), String.valueOf(Home_No), String.valueOf(Mobile), String.valueOf(Email),
                    String.valueOf(Address), String.valueOf(Website), String.valueOf(Facebook), String.valueOf(Twitter),
                    String.valueOf(Skype), String.valueOf(Logo)});
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }


    /**
     * Returns one User_Class per CardUser row, with Id read as text. An empty table gives an empty
     * list, because moveToFirst on an empty cursor leaves isAfterLast already true and the loop
     * never runs.
     */
    public ArrayList ListMessageTemplate() {

        SQLiteDatabase dbTemplaye = this.getReadableDatabase();
        ArrayList alMsgTemplate = new ArrayList();
        User_Class objTemplate = null;
        try {

            // Takes no selection arguments, so the whole table is read.
            Cursor cr = dbTemplaye.rawQuery("select * from CardUser " , null);
            cr.moveToFirst();
            // looping through all rows and adding to list

            while (!cr.isAfterLast())

            {

                try{
                    objTemplate = new User_Class();

                    objTemplate.setId(cr.getString(cr.getColumnIndex("Id")));
                    objTemplate.setLogo(cr.getString(cr.getColumnIndex("Logo")));
                    objTemplate.setCompany_Name(cr.getString(cr.getColumnIndex("Company_Name")));
                    objTemplate.setFull_Name(cr.getString(cr.getColumnIndex("Full_Name")));
                    objTemplate.setSlogan(cr.getString(cr.getColumnIndex("Slogan")));
                    objTemplate.setJob_Title(cr.getString(cr.getColumnIndex("Job_Title")));
                    objTemplate.setHome_No(cr.getString(cr.getColumnIndex("Home_No")));
                    objTemplate.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                    objTemplate.setEmail(cr.getString(cr.getColumnIndex("Email")));
                    objTemplate.setAddress(cr.getString(cr.getColumnIndex("Address")));
                    objTemplate.setWebsite(cr.getString(cr.getColumnIndex("Website")));
                    objTemplate.setFacebook(cr.getString(cr.getColumnIndex("Facebook")));
                    objTemplate.setTwitter(cr.getString(cr.getColumnIndex("Twitter")));
                    objTemplate.setSkype(cr.getString(cr.getColumnIndex("Skype")));

                    alMsgTemplate.add(objTemplate);
                    // The cursor moves on only after the object has been added, so each row
                    // produces exactly one list entry.
                    cr.moveToNext();

                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }

            cr.close();

        } catch (Exception ex) {
            Log.e("ex", String.valueOf(ex));
            // Rethrows after logging, so callers still see the failure; the finally block still
            // closes the database.
            throw ex;

        } finally {
            dbTemplaye.close();

        }

        return alMsgTemplate;


    }

    /**
     * Uses the same row mapping as ListMessageTemplate, filtered by Id, so it returns at most one
     * element. For example, ID "3" is compared against the integer column and matches the row with
     * Id 3. A null ID is bound as the text "null" and matches nothing.
     */
    public ArrayList List_Select_ID(String ID) {

        SQLiteDatabase dbTemplaye = this.getReadableDatabase();
        ArrayList alMsgTemplate = new ArrayList();
        User_Class objTemplate = null;
        try {

            Cursor cr = dbTemplaye.rawQuery("select * from CardUser where Id=?", new String[]{String.valueOf(ID)});
            cr.moveToFirst();
            // looping through all rows and adding to list

            while (!cr.isAfterLast())

            {

                try{
                    objTemplate = new User_Class();

                    objTemplate.setId(cr.getString(cr.getColumnIndex("Id")));
                    objTemplate.setLogo(cr.getString(cr.getColumnIndex("Logo")));
                    objTemplate.setCompany_Name(cr.getString(cr.getColumnIndex("Company_Name")));
                    objTemplate.setFull_Name(cr.getString(cr.getColumnIndex("Full_Name")));
                    objTemplate.setSlogan(cr.getString(cr.getColumnIndex("Slogan")));
                    objTemplate.setJob_Title(cr.getString(cr.getColumnIndex("Job_Title")));
                    objTemplate.setHome_No(cr.getString(cr.getColumnIndex("Home_No")));
                    objTemplate.setMobile(cr.getString(cr.getColumnIndex("Mobile")));
                    objTemplate.setEmail(cr.getString(cr.getColumnIndex("Email")));
                    objTemplate.setAddress(cr.getString(cr.getColumnIndex("Address")));
                    objTemplate.setWebsite(cr.getString(cr.getColumnIndex("Website")));
                    objTemplate.setFacebook(cr.getString(cr.getColumnIndex("Facebook")));
                    objTemplate.setTwitter(cr.getString(cr.getColumnIndex("Twitter")));
                    objTemplate.setSkype(cr.getString(cr.getColumnIndex("Skype")));

                    alMsgTemplate.add(objTemplate);
                    cr.moveToNext();

                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }

            cr.close();

        } catch (Exception ex) {
            Log.e("ex", String.valueOf(ex));
            throw ex;

        } finally {
            dbTemplaye.close();

        }

        return alMsgTemplate;


    }

    /**
     * Overwrites every column of the row whose Id equals id. An id that matches no row changes
     * nothing and raises no error.
     */
    public void UpdateUserTmp(String Company_Name, String Full_Name, String Slogan, String Job_Title, String Home_No, String Mobile, String Email,
                              String Address, String Website, String Facebook, String Twitter, String Skype, String Logo ,  String id) {
        SQLiteDatabase dbAPP = this.getWritableDatabase();
        try {

            // The fourteenth placeholder is the Id, so id must stay last in the argument array.
            String query = "update CardUser set Company_Name=?"
                    + ",Full_Name=?"
                    + ",Slogan=?"
                    + ",Job_Title=?"
                    + ",Home_No=?"
                    + ",Mobile=?"
                    + ",Email=?"
                    + ",Address=?"
                    + ",Website=?"
                    + ",Facebook=?"
                    + ",Twitter=?"
                    + ",Skype=?"
                    + ",Logo=? where Id=?";
            // String.valueOf keeps null values stored as the text "null"
            dbAPP.execSQL(query, new Object[]{String.valueOf(Company_Name), String.valueOf(Full_Name), String.valueOf(Slogan),
                    String.valueOf(Job_Title), String.valueOf(Home_No), String.valueOf(Mobile), String.valueOf(Email),
                    String.valueOf(Address), String.valueOf(Website), String.valueOf(Facebook), String.valueOf(Twitter),
                    String.valueOf(Skype), String.valueOf(Logo), String.valueOf(id)});
        } catch (Exception ex) {
            // Failures reach the caller, and the finally block still closes the handle.
            throw ex;
        } finally {
            dbAPP.close();
        }
    }

    /**
     * Removes the row with this Id. An unknown id deletes nothing.
     */
    public void Delete(String id) {
        SQLiteDatabase dbProject = this.getWritableDatabase();
        try {
            String query = "delete from CardUser where Id=?";
            // Concatenated only for the log line; the statement that runs binds id as a parameter.
            Log.e("Delete Query:", "delete from CardUser where Id=" + id);
            dbProject.execSQL(query, new Object[]{id});
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbProject.close();
        }
    }

}
