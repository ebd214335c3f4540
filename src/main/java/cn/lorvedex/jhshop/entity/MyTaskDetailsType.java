/*
 * Minimal task record holding only its id and an int status code.
 */
package cn.lorvedex.jhshop.entity;

import java.io.Serializable;

public class MyTaskDetailsType implements Serializable
{
	public int id;
	public int status; // 0 进行中 1完成 -2 超时取消
}
