/*
 * Gson model for JSON with buyer, code and item keys, where item is mapped to a nested Item
 * object. No setters are declared.
 */
package app.scraper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class OrderInfo {
  @SerializedName("buyer")
  @Expose
  private String buyer;

  @SerializedName("code")
  @Expose
  private String code;

  @SerializedName("item")
  @Expose
  private Item item;

  public String getBuyer() {
    return buyer;
  }

  public Item getItem() {
    return item;
  }

  public String getCode() {
    return code;
  }
}
