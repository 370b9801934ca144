// Stand-in for the host platform's DBRoute: names the database that a statement runs on.
package kd.bos.db;

public class DBRoute {

    public static final DBRoute basedata = new DBRoute();
}
