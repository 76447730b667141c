/*
 * Wraps a prebuilt SQLite file shipped in the app's assets: createDataBase copies it into the
 * app's databases folder when it is not there, and the other methods query its Question table. The
 * query methods use the static connection myDataBase and the static cursor c, so callers run
 * openDataBase, then one query, then close. Results are not returned; they are written into static
 * lists on home (title, text, favlist, searchtitle, searchcontent) or into the static String
 * fields here, which activities read after the database is closed.
 */
package com.obroLio.Psychiatry_Glossary;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class glossarydb extends SQLiteOpenHelper {
	/**
	 * This is the default path. createDataBase replaces it with the folder that
	 * Context.getDatabasePath reports, and openDataBase and checkDataBase join whatever value it
	 * holds at that moment with DB_NAME.
	 */
	private static String DB_PATH = "/data/data/com.obroLio.Psychiatry_Glossary/databases/";
	private static String DB_NAME = "Database.db";
	/**
	 * Because this is static, every glossarydb instance shares one connection, and close on any
	 * instance closes it.
	 */
	private static SQLiteDatabase myDataBase;
	private final Context myContext;
	private ArrayList<String> items;
	/**
	 * Every query method reassigns this shared cursor and closes it before returning.
	 */
	public static Cursor c;
	/**
	 * Each lookup writes its own fields, named after it: retrivebyname2 sets bynameCategory and
	 * bynameMeaning, retrivefev sets fevCategory and fevMeaning, retrivesearchtitle sets
	 * searchTitleCategory, retrivesearch sets searchCategory and searchMeaning, and
	 * retriveforhistory sets historyCategory and historyMeaning. Nothing sets s5.
	 */
	public static String bynameCategory,bynameMeaning,fevCategory,fevMeaning,searchTitleCategory,s5,historyCategory,historyMeaning,searchCategory,searchMeaning;

	 public void createDataBase() throws IOException{

		// The helper's own databases folder, which getReadableDatabase below makes.
		DB_PATH = myContext.getDatabasePath(DB_NAME).getParent() + "/";
		 
 		// When the file is missing, getReadableDatabase makes the databases folder and an empty
 		// database file. That gives copyDataBase a folder for its FileOutputStream, and the copied
 		// bytes then overwrite the empty file.
 		boolean dbExist = checkDataBase();
		myDataBase = null;
 
 		if(dbExist){
 			//do nothing - database already exist
 		}else{
 			myDataBase = this.getReadableDatabase();
 			myDataBase.close();
 			try {
 				copyDataBase();
    		} catch (IOException e) { 
        		// Any IOException from the copy is rethrown as an unchecked Error.
        		throw new Error("Error copying database");
    	} 
		}
 
	 }

	private boolean checkDataBase(){
		SQLiteDatabase checkDB = null;
		try{
			String myPath = DB_PATH + DB_NAME;
    		// Opening succeeds only if a database file is at the path. Otherwise SQLiteException
    		// is thrown, checkDB stays null and the method returns false.
    		checkDB = SQLiteDatabase.openDatabase(myPath,null,SQLiteDatabase.OPEN_READWRITE);
 
    	}catch(SQLiteException e){
 
    		//database does't exist yet.
 
    	}
 
    	if(checkDB != null){
 
    		checkDB.close();
 
    	}
 
    	return checkDB != null ? true : false;
	}

	private void copyDataBase() throws IOException{
    	
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
    	String outFileName = DB_PATH + DB_NAME;
    	
    	OutputStream myOutput = new FileOutputStream(outFileName);
    	
    	byte[] buffer = new byte[1024];
    	int length;
    	// read returns -1 at the end of the asset, which ends the loop. Each pass writes only the
    	// bytes actually read, up to 1024.
    	while ((length = myInput.read(buffer))>0){
    		myOutput.write(buffer, 0, length);
    	}
    	
    	myOutput.flush();
    	myOutput.close();
    	myInput.close();
 
    }
 
 public void openDataBase() throws SQLException{
 
    	//Open the database
        String myPath = DB_PATH + DB_NAME;
    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    	
    }

	@Override
	public synchronized void close() {
    	    // myDataBase is null when createDataBase found the file and no openDataBase call
    	    // followed.
    	    if(myDataBase != null)
    		    myDataBase.close();
    	    super.close();
	}
 @Override
 public void onCreate(SQLiteDatabase db) {
	 
 }

 @Override
 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	 
 }
 /**
  * Fills home.title with every Category in the order the query returns them. Because of the
  * do-while, the table must hold at least one row.
  */
 public void retrievefortitle()
 {
	 home.title.clear();
	 
	 c=myDataBase.rawQuery("select Category from Question",null);
		c.moveToFirst();
		do{
		home.title.add(c.getString(c.getColumnIndex("Category")));
		}while(c.moveToNext());
		c.close();
 }
 /**
  * Same pattern as retrievefortitle, but for the meaning column, filling home.text.
  */
 public void retrievefortext()
 {
	 home.text.clear();
	 c=myDataBase.rawQuery("select meaning from Question",null);
		c.moveToFirst();
		do{
		home.text.add(c.getString(c.getColumnIndex("meaning")));
		}while(c.moveToNext());
		c.close();
 }
 public void retrieveFavList()
 {
	 home.favlist.clear();
	 // A favflag of 1 marks a favourite. The while loop starts before the first row, so no matches
	 // leaves home.favlist empty.
	 c=myDataBase.rawQuery("select Category from Question where favflag = 1",null);
		while(c.moveToNext()){
		home.favlist.add(c.getString(c.getColumnIndex("Category")));
		}
		c.close();
 }
 
 public void retrivebyname2(String str)
 {
	 // The name is passed as a bound parameter. If several rows share the name, the loop keeps the
	 // values of the last row.
	 c=myDataBase.rawQuery("select Category,meaning from Question where Category=?",new String[]{str});
	 c.moveToFirst();
	 do{
		 bynameCategory=c.getString(c.getColumnIndex("Category"));
		 bynameMeaning=c.getString(c.getColumnIndex("meaning"));
	 }while(c.moveToNext());
	 c.close();
 }
 public void retrivefev(String str)
 {
	 c=myDataBase.rawQuery("select Category,meaning from Question where Category=?",new String[]{str});
	 c.moveToFirst();
	 do{
		 fevCategory=c.getString(c.getColumnIndex("Category"));
		 fevMeaning=c.getString(c.getColumnIndex("meaning"));
	 }while(c.moveToNext());
	 c.close();
 }
 public void retrivesearchtitle(String str)
 {
	 home.searchtitle.clear();
	 // This is a substring match: "ment" matches any Category containing it. The getCount check
	 // lets a search with no hits leave searchtitle empty.
	 c=myDataBase.rawQuery("select Category,meaning from Question where Category like ?",new String[]{"%"+str+"%"});
	 if(c.getCount()!=0){
	 c.moveToFirst();
	 do{
		 searchTitleCategory=c.getString(c.getColumnIndex("Category"));
		 home.searchtitle.add(searchTitleCategory);
	 }while(c.moveToNext());
	 }
	 c.close();
 }
 public void retrivesearch(String str)
 {
	 c=myDataBase.rawQuery("select Category,meaning from Question where Category=?",new String[]{str});
	 c.moveToFirst();
	 do{
		 searchCategory=c.getString(c.getColumnIndex("Category"));
		 searchMeaning=c.getString(c.getColumnIndex("meaning"));
	 }while(c.moveToNext());
	 c.close();
 }
 public void retriveforhistory(String str)
 {
	 c=myDataBase.rawQuery("select Category,meaning from Question where Category=?",new String[]{str});
	 c.moveToFirst();
	 do{
		 historyCategory=c.getString(c.getColumnIndex("Category"));
		 historyMeaning=c.getString(c.getColumnIndex("meaning"));
	 }while(c.moveToNext());
	 c.close();
 }
 public void retrivesearchcontent(String str)
 {
	 home.searchcontent.clear();
	 home.searchtitle.clear();
	 // Searches the meaning text. Each row adds its title and its meaning at the same time, so
	 // index i in searchtitle and searchcontent is the same row.
	 c=myDataBase.rawQuery("select Category,meaning from Question where meaning like ?",new String[]{"%"+str+"%"});
	 if(c.getCount()!=0){
		 c.moveToFirst();
		 do{
			 home.searchtitle.add(c.getString(c.getColumnIndex("Category")));
			 home.searchcontent.add(c.getString(c.getColumnIndex("meaning")));
		 }while(c.moveToNext());
	 }
	 c.close();
 }
 
 public glossarydb(Context context) {
	    // The version is 1 and onCreate and onUpgrade are empty, so the table structure comes only
	    // from the copied file.
	    super(context, DB_NAME, null, 1);
	    this.myContext = context;
	 }
 
 public void setFavFlag(String title,int status)
 {
     System.out.println("update in glossary db = "+title);
     // status is joined into the SQL as an int (1 sets the flag, 0 clears it). The title is bound
     // as a parameter.
     myDataBase.execSQL("update Question set favflag = "+status+" where Category = ?",new Object[]{title});	
 }
}
