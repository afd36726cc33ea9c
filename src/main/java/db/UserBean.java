package db;

/**
 * One user row: name, password, phone and the id of that user in the users table.
 */
public class UserBean {

    private String name;
    private String password;
    private String phone;
    private int the_users_id;

    public UserBean(String name, String password, String phone, int the_users_id){
        this.name = name;
        this.password = password;
        this.phone = phone;
        this.the_users_id = the_users_id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public int getThe_users_id() {
        return the_users_id;
    }
}
