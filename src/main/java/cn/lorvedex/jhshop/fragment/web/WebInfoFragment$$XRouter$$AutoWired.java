/*
 * Copies the "content" and "title" string arguments into WebInfoFragment's fields.
 */
package cn.lorvedex.jhshop.fragment.web;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WebInfoFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WebInfoFragment substitute = (WebInfoFragment)target;
    // Bundle.getString returns null for an absent key, so a missing argument replaces the
    // empty-string default with null.
    substitute.content = substitute.getArguments().getString("content");
    substitute.title = substitute.getArguments().getString("title");
  }
}
