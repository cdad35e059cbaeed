package com.jalvirex.zombiehunterlite.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds one GL texture padded to a power-of-two size. Texture coordinates are image pixels divided
 * by makeWidth/makeHeight, not by the image size.
 */
public class Texture 
{
	protected Bitmap bmp;
	protected int width , height;
	protected String path; 
	protected int textureWidth , textureHeight;

	private int[] textures = new int[1];

	//width , height
	public int imgWidth , imgHeight;

	//glbufferdata 
	public int makeWidth=2 , makeHeight=2;
	private FloatBuffer vertexBuffer; // buffer holding the vertices
	private FloatBuffer textureBuffer; // buffer holding the texture coordinates

	/**
	 * Buffers sized for 4 vertices: 3 floats each for positions, 2 for texture coordinates, 4
	 * bytes per float. Native byte order is required for GL to read them.
	 */
	public Texture()
	{
		//그래픽의 2d 좌표를 저장할 FloatBuffer
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(4 * 3 * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		vertexBuffer = byteBuf.asFloatBuffer();

		byteBuf = ByteBuffer.allocateDirect(4 * 2 * 4);
		byteBuf.order(ByteOrder.nativeOrder());
		textureBuffer = byteBuf.asFloatBuffer();

	}

	//이미지가 실제로 그려지는 부분입니다.
	// GL10 , x position , y position , scale x , scale y
	public void DrawTexture(GL10 gl , float x , float y , float scalex , float scaley)
	{
		//그려지는 그래픽의 2d 위치
		float[] vertices = {
				x, imgHeight + y, 0.0f,  
				//left bottom
				imgWidth+x, imgHeight+y, 0.0f,  
				//right bottom
				x,  y, 0.0f,  
				//left top
				imgWidth+x, y, 0.0f, 
				//right top
		};

		//0~1 로 표현된 그래픽의 위치
		float[] texture = {    
				0.0f,  (float)imgHeight/(float)makeHeight,
				(float)imgWidth/(float)makeWidth,(float)imgHeight/(float)makeHeight,
				0.0f,  0.0f,
				(float)imgWidth/(float)makeWidth, 0.0f
		};

		//setup the buffers
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);

		// The quad covers the image size at (x,y) with y downward. Texture coordinates stop at the
		// image edge, e.g. a 100x60 image in a 128x64 texture ends at 0.78 and 0.94.
		textureBuffer.put(texture);
		((Buffer) textureBuffer).position(0);

		//Draw Texture

		gl.glPushMatrix();
		// Scales about the image centre so it grows or shrinks in place.
		gl.glTranslatef(imgWidth/2 + x, imgHeight/2 + y, 0);
		gl.glScalef(scalex , scaley , 1);
		gl.glTranslatef(-(imgWidth/2 + x), -(imgHeight/2 + y), 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0 , vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}


	//tile 처럼 그리는 용도 drawTexture_cc
	public void DrawTexture_cc(GL10 gl , float x , float y ,int w, int h, float scalex , float scaley)
	{
		// When w or h exceeds the padded size, coordinates pass 1 and GL_REPEAT tiles the texture
		// every makeWidth by makeHeight pixels.
		float[] vertices = {
				x, h+y, 0.0f,  
				//left bottom
				w+x, h+y, 0.0f,  
				//right bottom
				x,  y, 0.0f,  
				//left top
				w+x, y, 0.0f, 
				//right top
		}; 

		//0~1 로 표현된 그래픽의 위치
		float[] texture = {    
				0.0f,h/(float)makeHeight, 
				w/(float)makeWidth,h/(float)makeHeight,
				0.0f ,0.0f ,
				w/(float)makeWidth,0.0f
		};
		//setup the buffers
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);

		textureBuffer.put(texture);
		((Buffer) textureBuffer).position(0);

		//Draw Texture

		gl.glPushMatrix();
		// Scales about the top-left corner (x,y), unlike DrawTexture, which scales about the
		// centre.
		gl.glTranslatef(x, y, 0);
		gl.glScalef(scalex , scaley , 1); 
		gl.glTranslatef(-x, -y, 0); 

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0 , vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glPopMatrix();	
	}

	/**
	 * Draws the w by h region at (sx,sy) of the image. Scaling is about the top-left corner and
	 * applies to the vertices before any rotation. Rotation is by angle degrees about (x-rx,
	 * y-ry), and is skipped when angle is 0.
	 */
	public void DrawTexture_cc(GL10 gl, float x, float y , float sx , float sy , float w , float h , float rx , float ry,float angle,float scalex,float scaley)
	{
		float[] vertices = {
				x, h+y, 0.0f,  
				//left bottom
				w+x, h+y, 0.0f,  
				//right bottom
				x,  y, 0.0f,  
				//left top
				w+x, y, 0.0f, 
				//right top
		}; 

		// Source region in texture units, e.g. sx 64 and w 64 on a 256-wide texture give 0.25 to
		// 0.5.
		float x1=(float)sx/(float)makeWidth;
		float y1=(float)sy/(float)makeHeight;
		float x2=(float)(sx+w)/(float)makeWidth;
		float y2=(float)(sy+h)/(float)makeHeight;

		//0~1 로 표현된 그래픽의 위치
		float[] texture = {    
				x1,y2, 
				x2,y2,				
				x1 ,y1 ,
				x2,y1
		}; 
		//setup the buffers
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);

		textureBuffer.put(texture);
		((Buffer) textureBuffer).position(0);

		//Draw Texture

		gl.glPushMatrix();
		if(angle!=0)
		{
			gl.glTranslatef(x - rx, y - ry, 0);
			gl.glRotatef(angle, 0, 0, 1);
			gl.glTranslatef(-(x - rx), -(y - ry), 0);
		}

		gl.glTranslatef(x, y, 0);
		gl.glScalef(scalex, scaley, 1);
		gl.glTranslatef(-x, -y, 0);


		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0 , vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glPopMatrix();

	}
	// GL10 , x position , y position , sprite size ,  angle , scale x , scale y
	public void DrawTexture(GL10 gl , float x , float y , float sx , float sy , float w , float h , float rx , float ry,float angle,float scalex,float scaley)
	{
		float[] vertices = {
				x, h+y, 0.0f,  
				//left bottom
				w+x, h+y, 0.0f,  
				//right bottom
				x,  y, 0.0f,  
				//left top
				w+x, y, 0.0f, 
				//right top
		}; 

		float x1=(float)sx/(float)makeWidth;
		float y1=(float)sy/(float)makeHeight;
		float x2=(float)(sx+w)/(float)makeWidth;
		float y2=(float)(sy+h)/(float)makeHeight;

		//0~1 로 표현된 그래픽의 위치
		float[] texture = {    
				x1,y2, 
				x2,y2,				
				x1 ,y1 ,
				x2,y1
		}; 
		//setup the buffers
		vertexBuffer.put(vertices);
		((Buffer) vertexBuffer).position(0);

		textureBuffer.put(texture);
		((Buffer) textureBuffer).position(0);

		//Draw Texture

		gl.glPushMatrix();
		if(angle!=0)
		{
			gl.glTranslatef(x - rx, y - ry, 0);
			gl.glRotatef(angle, 0, 0, 1);
			gl.glTranslatef(-(x - rx), -(y - ry), 0);
		}

		// Same as DrawTexture_cc above, except scaling is about the region's centre.
		gl.glTranslatef(w/2 + x, h/2 + y, 0); 
		gl.glScalef(scalex, scaley, 1);
		gl.glTranslatef(-(w/2 + x), -(h/2 + y), 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0 , vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glPopMatrix();
	}
	//Delete Texture
	public void DeleteTexture(GL10 gl)
	{
		// Frees the GL texture. LoadTexture must run again before this texture can be drawn.
		gl.glDeleteTextures(1, textures, 0);
	}

	//gl10 , filename
	public void LoadTexture(GL10 gl , int filename)
	{

		//resource를 읽는다.
		InputStream is = FuryActivity.GetActivity().getResources().openRawResource(filename);
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				// Ignore.
			}
		}
		//이미지 width ,height 정보
		imgWidth=bitmap.getWidth();
		imgHeight=bitmap.getHeight();

		// Rounds each side up to a power of two, never below 2, e.g. 300 becomes 512 and 64 stays
		// 64.
		while(makeWidth < imgWidth)
			makeWidth *= 2;

		while(makeHeight < imgHeight)
			makeHeight *= 2;

		//glbind texture 를 위해 new width, height로 한다.
		//이렇게 하려면 temp 이미지를 생성해야 한다. 한마디로 새로만든다고 생각하면 된다. 원형으로 만들어 두면 오류때문에
		//빨간 줄이 그어지기 때문
		Bitmap texBitmap = Bitmap.createBitmap(makeWidth, makeHeight, Bitmap.Config.ARGB_8888);

		// The image sits in the top-left corner and the rest stays transparent. That is why
		// texture coordinates end at imgWidth/makeWidth.
		Canvas canvas = new Canvas(texBitmap);
		canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, imgWidth, imgHeight), null);

		// Needs a current GL context, so this runs on the GL thread.
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);

		//Linear 확대 축소시 화질이 떨어져 보이지만 퍼포먼스가 좋다.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_NEAREST);
		// No mipmaps are uploaded, so the minification filter must stay a non-mipmap mode or the
		// texture is incomplete.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);

		//resetting part of texture to repeat if needs more size than specified bitmap
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S,GL10.GL_REPEAT);
		// DrawTexture_cc relies on REPEAT to tile.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T,GL10.GL_REPEAT);

		//import texture bitmap into opengl texture by one texture
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, texBitmap, 0);

		//clears texture image - frees ram cause it's backup copy
		texBitmap.recycle();
		// GL keeps its own copy after texImage2D, so both bitmaps can be released.
		bitmap.recycle();
	}
}
