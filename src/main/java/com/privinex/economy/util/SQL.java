/*
 * Keeps one static JDBC connection that all the static methods share, and reads and writes an
 * integer value for each player UUID. Connect closes any earlier connection. It then picks between
 * a local file connection and one built from config values, using a boolean config setting. After
 * connecting it runs table creation and can log a row count from Valor. A constructor call must
 * come first, because Connect reads the plugin's config and data folder from the static plugin
 * field. Statements are built by placing the UUID or value between strings returned by
 * Main$SQL$Updater$SQL.QCiRTIFqFKYi.
 */
package com.privinex.economy.util;

import com.privinex.economy.Main;
import com.privinex.economy.Main$SQL$Updater$SQL;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

import org.bukkit.Bukkit;

public class SQL {
   
	/**
	 * Set only by the constructor and read by Connect, so it stays null until an instance is
	 * built.
	 */
	private static Main plugin;
	/**
	 * Null until Connect succeeds, and used by every query method.
	 */
	private static Connection cond;

	public SQL(Main plugin){
		SQL.plugin = plugin;
	}
	
	/**
	 * SQLException is printed and not rethrown, so callers cannot tell whether the row was
	 * written.
	 */
	public static void createPlayer(UUID user){
		try{
			PreparedStatement stmt = cond.prepareStatement(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + user + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") );
			stmt.executeUpdate();
			stmt.close();
		}catch (SQLException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * An error while executing is printed, while errors on creating or closing the statement are
	 * ignored; the finally block closes the statement whether or not the update works.
	 */
	private static void createTables(){
		try{
			Statement statement = cond.createStatement();
		try{
			statement.executeUpdate(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		}catch (SQLException sqlE){
			sqlE.printStackTrace();
		}finally{
			try{
				if (statement != null){
					statement.close();
				}
			}catch (SQLException ex){
			}
		}
		}catch (SQLException e){	
		} 
	}
	
	public static void Connect(boolean message){
		
        // Closing first means a second Connect call does not leave the earlier connection open.
        Desconectar();
        
		// When the config flag is false a file under the plugin data folder is used; when it is
		// true the else branch builds a connection from config values.
		if(!plugin.getConfig().getBoolean(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""))){
			File fileData = new File(plugin.getDataFolder(), Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			// An IOException on creation is ignored, so the connection attempt goes ahead even
			// when the file could not be made.
			if (!fileData.exists()){
				try{
					fileData.createNewFile();
				}catch (IOException e){
				}
			}	
		try{
			Class.forName(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			try{
				cond = DriverManager.getConnection(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + fileData);
				// Tables are created only after getConnection returns.
				createTables();
				if(message == true){					
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + Valor() + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				}
			}
			catch (SQLException e){
				// After a failure cond still holds the connection that Desconectar closed, or null
				// on the first call.
				if(message == true){	
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			}}
		}catch (ClassNotFoundException e){
			if(message == true){
			Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		}
		}
		}else{
		String url = plugin.getConfig().getString(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "")) + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + plugin.getConfig().getString(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		String user = plugin.getConfig().getString(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		String password = plugin.getConfig().getString(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		String DB = plugin.getConfig().getString(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		
		try{
			Class.forName(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			try{
				// The connection string joins url, DB, user and password with decoded pieces in
				// between.
				cond = DriverManager.getConnection(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + url + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + DB + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + user + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + password);
				createTables();			
				if(message == true){
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
					Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + Valor() + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				}
			}catch (Exception e){				
				if(message == true){				
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			}}
		}catch (Exception e){
			if(message == true){
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				Bukkit.getConsoleSender().sendMessage(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			}
		}
		}
	}
	
	/**
	 * Counts result rows whose column value is above -1. For values 5, 0 and -1 it returns 2.
	 * getInt gives 0 for SQL NULL, so NULL rows are counted. On SQLException it prints the message
	 * and returns the count reached so far.
	 */
	private static Integer Valor(){
		Integer valor = 0;
		try (Statement stmt = cond.createStatement();
			ResultSet rs = stmt.executeQuery(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""))){
			while(rs.next()){
				int Valores = rs.getInt(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
				if(Valores > -1){
					valor = valor + 1;
				}
			}
		}catch (SQLException e){
			System.out.println(e.getMessage());
		}
		return valor;
	}
	
	/**
	 * Makes sure a row exists, then reads it, and returns 0 when no row comes back or any
	 * exception occurs.
	 */
	public static int get(UUID user){
		// A hasUUID failure also returns false, so a failing query leads to a createPlayer call
		// here.
		if (!hasUUID(user)) {
			createPlayer(user);
		}
		try (PreparedStatement statement = cond.prepareStatement(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + user + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			ResultSet result = statement.executeQuery())
		{
			if (!result.next()) {
				return 0;
			}
			return result.getInt(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * Returns true only when the query gives at least one row, and false both for no row and for
	 * SQLException.
	 */
	public static boolean hasUUID(UUID user){
		try (PreparedStatement statement = cond.prepareStatement(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + user + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", ""));
			ResultSet result = statement.executeQuery()){
			if(!result.next()){
				return false;
			}
			return true;
		}catch (SQLException e){
		}
		return false;
	}
	
	/**
	 * Does not check hasUUID first, and exceptions are printed rather than thrown.
	 */
	public static void set(UUID user, int valor){
		try{
			PreparedStatement stmt = cond.prepareStatement(Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + valor + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") + user + Main$SQL$Updater$SQL.QCiRTIFqFKYi("", null, "", null, "", "") );
			stmt.executeUpdate();
			stmt.close();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Leaves cond pointing at the closed connection instead of resetting it to null, and ignores
	 * errors on close.
	 */
	public static void Desconectar(){
	    try{
	      if (cond != null) {
	        cond.close();
	      }
	    }
	    catch (SQLException ex) {}
	  }
}
