// Stand-in for a renamed runtime exception with a message.
package pc5c855e2.pc5c855e2;

public class pecd82c10 extends RuntimeException {

    public pecd82c10(String message) {
        super(message);
    }
}
