/*
 * Sends form POSTs with Apache HttpClient and returns the body as a string, first rewriting the
 * address through url. post sends UTF-8 fields and returns the body only on HTTP 200.
 * postAndDecode runs each value through Codec.encode, reads the body whatever the status, and runs
 * the trimmed text through Codec.decode. Both return "" on any exception.
 */
package com.pelvevia.boojoband.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.pelvevia.boojoband.codec.Codec;

public class HttpUtil
{
  // 设置了系统属性 jobsite.url（如 http://127.0.0.1:8080）时，用它替换地址的协议和主机
  public static String url(String url)
  {
    String site = System.getProperty("jobsite.url");
    if (site == null || site.length() == 0)
      return url;
    return site + url.substring(url.indexOf('/', url.indexOf("//") + 2));
  }

  public static String post(String url, Map params)
  {
    HttpClient client = new DefaultHttpClient();
    HttpPost post = new HttpPost(url(url));
    try {
      List list = new ArrayList(params.size());
      Iterator iterator = params.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry next = (Map.Entry)iterator.next();
        list.add(new BasicNameValuePair((String)next.getKey(), (String)next.getValue()));
      }
      UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, "UTF-8");
      post.setEntity(entity);

      HttpResponse res = client.execute(post);

      if (res.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
        return EntityUtils.toString(res.getEntity());
      }
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }

    // Reached on non-200 statuses, so callers see the same "" as for an empty body.
    return "";
  }

  public static String postAndDecode(String url, Map params) {
    String returnStr;
    HttpClient client = new DefaultHttpClient();
    HttpPost post = new HttpPost(url(url));
    try
    {
      List list = new ArrayList(params.size());
      Iterator i = params.entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry next = (Map.Entry)i.next();
        list.add(new BasicNameValuePair((String)next.getKey(), Codec.encode((String)next.getValue())));
      }

      // No charset is passed here, unlike in post, so the library's default form encoding applies.
      post.setEntity(new UrlEncodedFormEntity(list));
      HttpResponse res = client.execute(post);

      InputStream input = res.getEntity().getContent();
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      boolean run = true;
      // Copies the body one byte at a time until read returns -1 at end of stream.
      while (run) {
        int part = input.read();
        if (part == -1)
          run = false;
        else {
          output.write(part);
        }
      }

      byte[] received = output.toByteArray();
      output.close();
      // new String uses the platform default charset, and trim strips surrounding whitespace
      // before decoding.
      returnStr = Codec.decode(new String(received).trim());
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "";
    }

    return returnStr;
  }
}
