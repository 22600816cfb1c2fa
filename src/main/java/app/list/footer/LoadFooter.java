/*
 * Plain holder whose int state the paging loader sets before adding it as footer.
 */
package app.list.footer;

public class LoadFooter {

    /**
     * FooterView状态
     */
    public int state;

}
